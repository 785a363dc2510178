#!/usr/bin/env bash
# Full check: compiles ALL files (ignoring excluded-sources.txt) in the current worktree into target-full/,
# and prints the errors of the files given as arguments (paths relative to src/main/java, or a directory prefix),
# or a per-file error count of everything when no argument is given.
# Kotlin errors come from kotlinc over all files; Java errors from javac over all Java files, with the classes of
# the normal build (target/classes: run `mvn -B -q compile` first) on the class path, so Java references to Kotlin
# classes that don't compile yet show up as "cannot find symbol" too.
set -u
root=$(git rev-parse --show-toplevel); cd "$root"
out=$root/target-full; mkdir -p "$out"
grep "^#" excluded-sources.txt > "$out/none-excluded.txt"
mvn -B -q -o compile -Dexcluded.list="$root/target-full/none-excluded.txt" -Dbuild.dir="$out" > "$out/mvn.log" 2>&1
grep -E '^\[ERROR\] .*\.kt:\[' "$out/mvn.log" | sed "s|^\[ERROR\] $out/src-filtered/java/||" | sort -u > "$out/kotlin-errors.txt"
[ -f "$out/cp.txt" ] || mvn -B -q -o dependency:build-classpath -Dmdep.outputFile="$out/cp.txt" > /dev/null 2>&1
find "$out/src-filtered/java" "$out/src-filtered/stubs" "$out/generated-sources/r" -name '*.java' > "$out/javafiles.txt"
rm -rf "$out/jout"; mkdir -p "$out/jout"
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d "$out/jout" -cp "$root/target/classes:$(cat "$out/cp.txt")" @"$out/javafiles.txt" 2>&1 \
  | sed "s|^$out/src-filtered/java/||" > "$out/java-errors.txt"
if [ $# -eq 0 ]; then
  { sed 's|:\[.*||' "$out/kotlin-errors.txt"; grep -E '^[^ ].*\.java:[0-9]+: error:' "$out/java-errors.txt" | sed 's|:[0-9]*: error:.*||'; } | sort | uniq -c | sort -rn
else
  for f in "$@"; do
    grep -E "^$f" "$out/kotlin-errors.txt"
    awk -v f="^$f" '/^[^ ].*: error:/{p = ($0 ~ f)} p' "$out/java-errors.txt"
  done
fi
