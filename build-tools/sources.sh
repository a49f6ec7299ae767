#!/usr/bin/env bash
# Gathers the sources that are in the build into target/sources: src/main/java and stubs/, less the
# first-commit files that the pom still lists as pending (its pending.sources property).
set -euo pipefail
BASEDIR=${1:?basedir}; OUT=${2:?output dir}; PENDING=${3:-}
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASEDIR"/src/main/java/. "$OUT"/
[ -d "$BASEDIR/stubs" ] && cp -r "$BASEDIR"/stubs/. "$OUT"/
for f in $PENDING; do rm -f "$OUT/$f"; done
echo "sources: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) files in the build"
