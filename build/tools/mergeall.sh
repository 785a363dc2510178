#!/usr/bin/env bash
# merges the given branches into main one by one; a branch whose merge does not build is left out
cd $(git rev-parse --show-toplevel)
for b in "$@"; do
  before=$(git rev-parse HEAD)
  git merge -q $b -m "Merge $b (progress)" > /tmp/merge.log 2>&1
  U=$(git diff --name-only --diff-filter=U)
  if [ -n "$U" ]; then
    echo "conflicts $b: $U"
    T=$(echo "$U" | grep -E "\.(txt|java|kt)$|AndroidManifest|values/"); [ -n "$T" ] && python3 build/tools/union.py $T
    for f in $(echo "$U" | grep -vE "\.(txt|java|kt)$|AndroidManifest|values/"); do git checkout --ours $f; done
    git add -A
  fi
  python3 build/tools/dedupe.py > /dev/null
  if mvn -B -q clean compile > /tmp/m.log 2>&1; then
    git add -A; git commit -qm "Merge $b (progress)" > /dev/null 2>&1; echo "$b OK"
  else
    echo "$b FAIL"; grep -E "^\[ERROR\]|^e: |error:" /tmp/m.log | head -5
    git merge --abort > /dev/null 2>&1; git reset -q --hard $before
  fi
done
grep -vc "^#" excluded-sources.txt; bash ../shared/limits | tail -1
