#!/usr/bin/env bash
# Finds the largest set of files that compiles: starts from everything except the permanent leave-outs
# (build/tools/permanent.txt), then leaves out every file with a kotlinc or javac error and compiles again, until the
# build passes. Writes the resulting list to target-shrink/list.txt (a candidate for excluded-sources.txt).
set -u
root=$(git rev-parse --show-toplevel); cd "$root"
out=$root/target-shrink; mkdir -p "$out"
cp build/tools/permanent.txt "$out/list.txt"
for i in $(seq 1 30); do
  sort -u -o "$out/list.txt" "$out/list.txt"
  mvn -B -o compile -Dexcluded.list="$out/list.txt" -Dbuild.dir="$out" > "$out/mvn.log" 2>&1
  grep -E '^\[ERROR\] .*\.(kt|java):\[' "$out/mvn.log" | sed "s|^\[ERROR\] $out/src-filtered/java/||" | sort -u > "$out/err.txt"
  n=$(wc -l < "$out/err.txt"); echo "iter $i: error lines $n; left out $(wc -l < "$out/list.txt")"
  if [ "$n" -eq 0 ]; then grep -q "BUILD SUCCESS" "$out/mvn.log" && break; echo "build failed without file errors"; tail -20 "$out/mvn.log"; exit 1; fi
  sed 's|:\[.*||' "$out/err.txt" | grep -v "^/" | sort -u >> "$out/list.txt"
done
