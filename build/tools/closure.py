#!/usr/bin/env python3
"""Excluded files that the given files need (by class-name reference, transitively), with their full-check error counts."""
import os, re, sys, collections
ex = [l for l in open('excluded-sources.txt').read().splitlines() if not l.startswith('#') and os.path.exists('src/main/java/' + l)]
byname = collections.defaultdict(list)
for f in ex:
    byname[os.path.basename(f).split('.')[0]].append(f)
err = collections.Counter()
for l in open('target-full/kotlin-errors.txt'): err[l.split(':[')[0]] += 1
for l in open('target-full/java-errors.txt'):
    m = re.match(r'^([^ ]+\.java):\d+: error:', l)
    if m: err[m.group(1)] += 1
def refs(f):
    text = open('src/main/java/' + f, errors='ignore').read()
    pkg = re.search(r'^package ([\w.]+)', text, re.M); pkg = pkg.group(1).replace('.', '/') if pkg else ''
    out = set()
    for name in set(re.findall(r'\b([A-Z]\w+)\b', text)):
        for g in byname.get(name, []):
            gp = os.path.dirname(g)
            if g != f and (gp == pkg or re.search(r'import\s+' + re.escape(g.rsplit('.', 1)[0].replace('/', '.')) + r'\b', text) or gp == os.path.dirname(f)):
                out.add(g)
    return out
seen, todo = set(), [a for a in sys.argv[1:]]
while todo:
    f = todo.pop()
    if f in seen: continue
    seen.add(f); todo += list(refs(f))
for f in sorted(seen, key=lambda x: -err[x]):
    print(err[f], f)
print(len(seen), 'files,', sum(err[f] for f in seen), 'errors')
