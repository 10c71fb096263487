#!/usr/bin/env bash
# Stops the stand-in servers that start.sh started, by the pids in their pid files.
cd "$(dirname "$0")"
for name in translate-server detectlanguage-server; do
    if [[ -f "$name.pid" ]]; then
        pid=$(cat "$name.pid")
        kill "$pid" 2>/dev/null && echo "stopped $name (pid $pid)"
        rm -f "$name.pid"
    fi
done
