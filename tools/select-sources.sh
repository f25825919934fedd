#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) as:
#   bash tools/select-sources.sh <basedir> <build-dir>
# Mirrors src/main/java into <build-dir>/main-sources as symbolic links, leaving out every path named in
# tools/excluded-sources.txt (a file, or a folder ending in /; text after # is the reason). Kotlin and javac
# both compile <build-dir>/main-sources, so a file that can't compile yet stays out of the whole build.
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$2
SRC="$BASE/src/main/java"; DST="$OUT/main-sources"; LIST="$BASE/tools/excluded-sources.txt"
rm -rf "$DST"; mkdir -p "$DST"
excluded=()
[ -f "$LIST" ] && while IFS= read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] && excluded+=("$line")
done < "$LIST"
kept=0; left=0
while IFS= read -r -d '' f; do
  rel=${f#"$SRC"/}; skip=0
  for e in "${excluded[@]+"${excluded[@]}"}"; do
    case "$e" in */) [[ "$rel" == "$e"* ]] && skip=1;; *) [ "$rel" = "$e" ] && skip=1;; esac
    [ $skip = 1 ] && break
  done
  if [ $skip = 1 ]; then left=$((left + 1)); continue; fi
  mkdir -p "$DST/$(dirname "$rel")"; ln -s "$f" "$DST/$rel"; kept=$((kept + 1))
done < <(find "$SRC" -type f \( -name '*.java' -o -name '*.kt' \) -print0)
echo "select-sources: $kept files in the build, $left left out (tools/excluded-sources.txt)"
