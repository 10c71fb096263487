#!/usr/bin/env bash
# Stops the parse-server that start.sh started (pid in server.pid). PostgreSQL is stopped too only
# when start.sh was the one that started it (.postgres-started); a cluster that was already
# running is left alone. The database and the uploaded files stay, so start.sh finds them again.
cd "$(dirname "$0")"

if [[ -f server.pid ]]; then
    pid=$(cat server.pid)
    if kill "$pid" 2>/dev/null; then
        for _ in $(seq 1 50); do
            kill -0 "$pid" 2>/dev/null || break
            sleep 0.1
        done
        kill -0 "$pid" 2>/dev/null && kill -9 "$pid" 2>/dev/null
        echo "stopped parse-server (pid $pid)"
    fi
    rm -f server.pid
fi

if [[ -f .postgres-started ]]; then
    PG_VERSION=$(ls /usr/lib/postgresql | sort -V | tail -n 1)
    read -r _ PG_CLUSTER _ < <(pg_lsclusters -h | awk -v v="$PG_VERSION" '$1 == v' | head -n 1)
    pg_ctlcluster "$PG_VERSION" "$PG_CLUSTER" stop && echo "stopped PostgreSQL $PG_VERSION/$PG_CLUSTER"
    rm -f .postgres-started
fi
exit 0
