#!/usr/bin/env bash
# Starts (up) or stops (down) what the app talks to on this machine: the Parse server with its
# PostgreSQL (parse/) and the stand-ins for the translation and language-detection APIs (stubs/servers/).
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
case "${1:-up}" in
  up) bash "$base/parse/start.sh" && bash "$base/stubs/servers/start.sh" ;;
  down) bash "$base/stubs/servers/stop.sh" || true; bash "$base/parse/stop.sh" || true ;;
esac
