#!/usr/bin/env bash
# Starts the app from its launcher under Robolectric (the servers it needs started first) and shows
# what came on the screen: its texts, and a PNG in target/screens/. Usage: build/start.sh [en|hi]
# With no argument it is a first run; with a language it is a returning user who chose it.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
trap 'bash "$base/build/servers.sh" down' EXIT
bash "$base/build/servers.sh" up
cd "$base" && mvn -B -q test -Dtest=ShowStart -Dstart.language="${1:-}" \
  | sed 's/\x1b\[[0-9;]*m//g' | sed -n '/^=== /,$p' | grep -v '^Invalid ID'

