#!/usr/bin/env bash
# Runtime preview of the whole knot before it compiles: Kotlin is compiled by the normal build with only the permanent
# leave-outs; the Java side is compiled by the Eclipse compiler with -proceedOnError (a method with a compile error
# throws when it runs), into target-preview/. Then src/test/java plus src/test/pending are compiled and the given
# tests are run:  bash build/tools/preview.sh [-n] TestClass[#method] ...   (-n: don't rebuild main classes)
# Results: target-preview/test.log, target-preview/ecj.log (Java compile errors).
set -u
root=$(git rev-parse --show-toplevel); cd "$root"
out=$root/target-preview; mkdir -p "$out"
ECJ=$HOME/.m2/repository/org/eclipse/jdt/ecj/3.36.0/ecj-3.36.0.jar
[ -f "$ECJ" ] || mvn -B -q dependency:get -Dartifact=org.eclipse.jdt:ecj:3.36.0 > /dev/null 2>&1
if [ "${1:-}" = "-n" ]; then shift; else
  rm -rf "$out/classes" "$out/test-classes"
  mvn -B -o compile -Dexcluded.list="$root/build/tools/permanent.txt" -Dbuild.dir="$out" > "$out/mvn.log" 2>&1
  grep -E '^\[ERROR\] .*\.kt:\[' "$out/mvn.log" | head -20
  [ -f "$out/cp.txt" ] || mvn -B -q -o dependency:build-classpath -Dmdep.outputFile="$out/cp.txt" > /dev/null 2>&1
  aa=$(tr ':' '\n' < "$out/cp.txt" | grep android-all)
  # android-all carries a few java.* classes that hide the JDK's from the Eclipse compiler
  [ -f "$out/aa-nojava.jar" ] || { cp "$aa" "$out/aa-nojava.jar"; zip -q -d "$out/aa-nojava.jar" 'java/*'; }
  sed "s|$aa|$out/aa-nojava.jar|" "$out/cp.txt" > "$out/cp-ecj.txt"
  find "$out/src-filtered/java" "$out/src-filtered/stubs" "$out/generated-sources/r" -name '*.java' > "$out/files.txt"
  java -jar "$ECJ" -17 -proceedOnError -nowarn -encoding UTF-8 -d "$out/classes" -cp "$out/classes:$(cat "$out/cp-ecj.txt")" @"$out/files.txt" > "$out/ecj.log" 2>&1
  tail -1 "$out/ecj.log"
fi
find src/test/java src/test/pending -name '*.java' > "$out/tests.txt"
mkdir -p "$out/test-classes"; cp -r src/test/resources/* "$out/test-classes/"
javac -nowarn -encoding UTF-8 -d "$out/test-classes" -cp "$out/classes:$(cat "$out/cp.txt")" @"$out/tests.txt" 2>&1 | grep -A2 error | head -20
tests=$(echo "$@" | tr ' ' ',')
mvn -B -o surefire:test -Dbuild.dir="$out" -Dtest="${tests:-*Test}" -Dsurefire.failIfNoSpecifiedTests=false > "$out/test.log" 2>&1
grep -E "Tests run:|<<< (FAIL|ERR)" "$out/test.log" | tail -30
