#!/usr/bin/env python3
# lists resource names defined twice in src/main/res (files with the same base name in one folder; values entries)
import os, re, sys, collections
root = sys.argv[1] if len(sys.argv) > 1 else 'src/main/res'
seen = collections.defaultdict(list)
for folder in sorted(os.listdir(root)):
    for f in sorted(os.listdir(os.path.join(root, folder))):
        p = os.path.join(root, folder, f)
        if folder.startswith('values'):
            for t, n in re.findall(r'<(string|color|dimen|integer|bool|style|string-array|integer-array|array|declare-styleable|attr|plurals)\b[^>]*\bname="([^"]+)"', open(p).read()):
                if t == 'attr' and False: pass
                seen[(folder, t, n)].append(p)
            for n in re.findall(r'<item[^>]*type="id"[^>]*name="([^"]+)"|<item[^>]*name="([^"]+)"[^>]*type="id"', open(p).read()):
                pass
        else:
            seen[(folder, os.path.splitext(f.replace('.9.png', '.png'))[0])].append(p)
for k, v in seen.items():
    if len(v) > 1: print(k, v)
