#!/usr/bin/env bash
# Starts the local Parse backend and seeds it; safe to run again while it runs.
#  1. installs Debian's postgresql (and python3, used to build the dictionary file) when missing,
#     and the node packages (npm ci) when node_modules is missing;
#  2. starts the PostgreSQL cluster if it is down (and then notes that this script started it, so
#     stop.sh stops it again) and creates role "parse" / database "translator_parse" if missing;
#  3. starts server.js in the background (pid in server.pid, log in server.log), waits until
#     http://localhost:$PARSE_PORT/parse/health answers, and runs seed.js.
# Runs as root, without questions. Env: PARSE_PORT (default 1337).
set -euo pipefail
cd "$(dirname "$0")"
PORT="${PARSE_PORT:-1337}"
export PARSE_PORT="$PORT"

missing=()
compgen -G '/usr/lib/postgresql/*/bin/postgres' >/dev/null && command -v pg_ctlcluster >/dev/null \
    || missing+=(postgresql)
command -v python3 >/dev/null || missing+=(python3)
if ((${#missing[@]})); then
    echo "installing ${missing[*]}"
    apt-get update -q
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q "${missing[@]}"
fi

if [[ ! -d node_modules ]]; then
    npm ci --no-audit --no-fund
fi

# PostgreSQL: the newest installed version's first cluster, created if there is none.
PG_VERSION=$(ls /usr/lib/postgresql | sort -V | tail -n 1)
if ! pg_lsclusters -h | awk -v v="$PG_VERSION" '$1 == v' | grep -q .; then
    pg_createcluster "$PG_VERSION" main
fi
read -r _ PG_CLUSTER PG_PORT PG_STATUS _ < <(pg_lsclusters -h | awk -v v="$PG_VERSION" '$1 == v' | head -n 1)
if [[ "$PG_STATUS" != online* ]]; then
    pg_ctlcluster "$PG_VERSION" "$PG_CLUSTER" start
    touch .postgres-started
fi
for _ in $(seq 1 60); do
    pg_isready -q -h localhost -p "$PG_PORT" && break
    sleep 0.5
done
pg_isready -h localhost -p "$PG_PORT"

psql_admin() { runuser -u postgres -- psql -p "$PG_PORT" -v ON_ERROR_STOP=1 -qtA "$@"; }
if [[ "$(psql_admin -c "SELECT 1 FROM pg_roles WHERE rolname = 'parse'")" != 1 ]]; then
    psql_admin -c "CREATE ROLE parse LOGIN PASSWORD 'parse'"
fi
if [[ "$(psql_admin -c "SELECT 1 FROM pg_database WHERE datname = 'translator_parse'")" != 1 ]]; then
    psql_admin -c "CREATE DATABASE translator_parse OWNER parse"
fi
export PARSE_DATABASE_URI="${PARSE_DATABASE_URI:-postgres://parse:parse@localhost:$PG_PORT/translator_parse}"

healthy() {
    node -e "fetch('http://localhost:$PORT/parse/health').then(r => process.exit(r.ok ? 0 : 1), () => process.exit(1))"
}

if [[ -f server.pid ]] && kill -0 "$(cat server.pid)" 2>/dev/null; then
    echo "parse-server already running (pid $(cat server.pid))"
else
    nohup node server.js >server.log 2>&1 &
    echo $! >server.pid
fi
for _ in $(seq 1 120); do
    healthy && break
    kill -0 "$(cat server.pid)" 2>/dev/null || break
    sleep 0.5
done
if ! healthy; then
    echo "parse-server did not start, see $(pwd)/server.log" >&2
    tail -n 40 server.log >&2
    exit 1
fi
echo "parse-server answers on http://localhost:$PORT/parse (pid $(cat server.pid))"

node seed.js
