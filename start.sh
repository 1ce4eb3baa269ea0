#!/usr/bin/env bash
# Starts the stand-in results server (stubs/server) with the sample data on a free port, then the
# app under Robolectric against it (StartApp), and stops the server.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target
port=$(python3 -c 'import socket; s = socket.socket(); s.bind(("127.0.0.1", 0)); print(s.getsockname()[1])')
java stubs/server/ResultsServer.java "$port" stubs/server/sample.txt target/tokens.txt &
server=$!
trap 'kill $server' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/"$port") 2>/dev/null; do sleep 0.2; done
mvn -q test -Dtest=StartApp -Dsingle.jodi.webBaseUrl="http://127.0.0.1:$port/"
