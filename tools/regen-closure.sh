#!/usr/bin/env bash
# Dev-time: recompute the flat Android dependency list and splice it into pom.xml
# between the BEGIN/END closure markers.  Usage: tools/regen-closure.sh g:a:v [g:a:v ...]
set -euo pipefail
cd "$(dirname "$0")/.."
tmp=$(mktemp)
java ${CLOSURE_IGNORE:+-Dignore=$CLOSURE_IGNORE} tools/AarClosure.java "$@" > "$tmp"
awk -v f="$tmp" '
  /<!-- BEGIN closure/ { while ((getline l < f) > 0) print l; skip=1; next }
  /<!-- END closure -->/ { skip=0; next }
  !skip { print }' pom.xml > pom.xml.new
mv pom.xml.new pom.xml
rm -f "$tmp"
