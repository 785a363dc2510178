#!/usr/bin/env python3
"""Brings into the build every excluded file that the full check finds clean and that compiles together with the
others: un-excludes the clean ones, compiles, re-excludes those with errors, repeats. Run in a worktree after
/work/tools/fullcheck.sh (which writes target-full/*-errors.txt)."""
import re, subprocess, sys, os
root = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip()
os.chdir(root)
lines = open('excluded-sources.txt').read().splitlines()
bad = set()
for l in open('target-full/kotlin-errors.txt'):
    bad.add(l.split(':[')[0])
for l in open('target-full/java-errors.txt'):
    m = re.match(r'^([^ ]+\.java):\d+: error: (.*)', l)
    # a missing symbol may be a Kotlin class that the normal build leaves out: the compile below decides
    if m and not re.match(r'(cannot find symbol|package \S+ does not exist)', m.group(2)): bad.add(m.group(1))
cands = {l for l in lines if (l.endswith('.java') or l.endswith('.kt')) and not l.startswith('#') and l not in bad
         and os.path.exists('src/main/java/' + l)}
print('clean in full check:', len(cands))
while cands:
    open('excluded-sources.txt', 'w').write('\n'.join(l for l in lines if l not in cands) + '\n')
    r = subprocess.run(['mvn', '-B', '-q', 'clean', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0:
        break
    errs = set(re.findall(r'src-filtered/java/([^\s:]+\.(?:kt|java))', out))
    hit = errs & cands
    print('errors in', len(errs), 'files;', len(hit), 'of them candidates')
    if not hit:
        print(out[-3000:]); open('excluded-sources.txt', 'w').write('\n'.join(lines) + '\n'); sys.exit(1)
    cands -= hit
print('brought in:', len(cands))
for c in sorted(cands): print('  ', c)
