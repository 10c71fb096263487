#!/usr/bin/env bash
# Builds the app and runs its tests against the servers on this machine, which it starts and stops.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
bash "$base/build/servers.sh" up
trap 'bash "$base/build/servers.sh" down' EXIT
cd "$base" && mvn -B test "$@"
