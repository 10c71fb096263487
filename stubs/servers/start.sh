#!/usr/bin/env bash
# Starts the stand-in servers for outside web APIs (translate-server.js, detectlanguage-server.js)
# in the background on 127.0.0.1 and waits until each answers. Pid files and logs stay in this
# folder (gitignored). Ports: TRANSLATE_PORT (8091), DETECTLANGUAGE_PORT (8092).
set -u
cd "$(dirname "$0")"

# true when an HTTP request to 127.0.0.1:$1 gets a status line back
answers() {
    local line
    { exec 3<>"/dev/tcp/127.0.0.1/$1"; } 2>/dev/null || return 1
    printf 'GET / HTTP/1.0\r\nHost: 127.0.0.1\r\n\r\n' >&3
    read -r -t 2 line <&3
    exec 3<&- 3>&-
    [[ "${line:-}" == HTTP/* ]]
}

start() {
    local name=$1 port=$2
    if [[ -f "$name.pid" ]] && kill -0 "$(cat "$name.pid")" 2>/dev/null; then
        echo "$name already running (pid $(cat "$name.pid"))"
        return 0
    fi
    nohup node "$name.js" >"$name.log" 2>&1 &
    echo $! >"$name.pid"
    for _ in $(seq 1 100); do
        if answers "$port"; then
            echo "$name answers on 127.0.0.1:$port (pid $(cat "$name.pid"))"
            return 0
        fi
        kill -0 "$(cat "$name.pid")" 2>/dev/null || break
        sleep 0.1
    done
    echo "$name did not start, see $(pwd)/$name.log" >&2
    cat "$name.log" >&2
    return 1
}

start translate-server "${TRANSLATE_PORT:-8091}" || exit 1
start detectlanguage-server "${DETECTLANGUAGE_PORT:-8092}" || exit 1
