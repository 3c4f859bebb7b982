#!/bin/sh
# Stand-in for the horoscope server: compiles and starts stubs/java/horoscope/stub/HoroscopeServer.
# Usage (from anywhere): stubs/run-horoscope-server.sh [port, default 8089] [data file]
set -e
cd "$(dirname "$0")/.."
OUT="${TMPDIR:-/tmp}/horoscope-stub"
mkdir -p "$OUT"
javac -d "$OUT" stubs/java/horoscope/stub/HoroscopeServer.java
exec java -cp "$OUT" horoscope.stub.HoroscopeServer "${1:-8089}" "${2:-stubs/horoscope-data.json}"
