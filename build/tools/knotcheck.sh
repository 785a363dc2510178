#!/usr/bin/env bash
# Compiles with only the permanent leave-outs (build/tools/permanent.txt) plus the Kotlin files that still fail, so
# that javac reports the real errors of every Java file. Output in target-knot/: kerr.txt, jerr.txt, jcount.txt, list.txt.
# Iterate: exclude permanent files + Kotlin files with errors until Kotlin compiles; then report javac errors.
set -u
root=$(git rev-parse --show-toplevel); cd "$root"
out=$root/target-knot; mkdir -p "$out"
cp build/tools/permanent.txt "$out/list.txt"
for i in 1 2 3 4 5 6 7 8 9 10 11 12; do
  sort -u -o "$out/list.txt" "$out/list.txt"
  mvn -B -o compile -Dexcluded.list="$out/list.txt" -Dbuild.dir="$out" > "$out/mvn.log" 2>&1
  grep -E '^\[ERROR\] .*\.kt:\[' "$out/mvn.log" | sed "s|^\[ERROR\] $out/src-filtered/java/||" | sort -u > "$out/kerr.txt"
  n=$(wc -l < "$out/kerr.txt"); echo "iter $i: kotlin error lines $n; list $(wc -l < $out/list.txt)"
  [ "$n" -eq 0 ] && break
  sed 's|:\[.*||' "$out/kerr.txt" | sort -u >> "$out/list.txt"
done
grep -E '^\[ERROR\] .*\.java:\[' "$out/mvn.log" | sed "s|^\[ERROR\] $out/src-filtered/java/||" | sort -u > "$out/jerr.txt"
echo "java error lines: $(wc -l < $out/jerr.txt)"
sed 's|:\[.*||' "$out/jerr.txt" | sort | uniq -c | sort -rn > "$out/jcount.txt"
