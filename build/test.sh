#!/usr/bin/env bash
# Builds the app and runs its tests against the servers on this machine, which it starts and stops.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
trap 'bash "$base/build/servers.sh" down' EXIT
bash "$base/build/servers.sh" up
cd "$base" && mvn -B test "$@"
