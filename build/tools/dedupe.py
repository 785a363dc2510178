#!/usr/bin/env python3
# removes from non-core values files the entries that a *_core.xml (or the first file) already defines
import os, re, collections, sys
root = 'src/main/res'
for folder in sorted(os.listdir(root)):
    if not folder.startswith('values'): continue
    files = sorted(os.listdir(os.path.join(root, folder)), key=lambda f: (not f.endswith('_core.xml'), f))
    seen = set()
    for f in files:
        p = os.path.join(root, folder, f); s = open(p).read(); orig = s
        def drop(m):
            key = (m.group(1), m.group(2))
            if key in seen: return ''
            seen.add(key); return m.group(0)
        s = re.sub(r'[ \t]*<(string|color|dimen|integer|bool|string-array|integer-array|array|plurals|style|declare-styleable)\b[^>]*\bname="([^"]+)"[^>]*?(?:/>|>.*?</\1>)[ \t]*\n?', drop, s, flags=re.S)
        if s != orig: open(p, 'w').write(s); print('deduped', p)
