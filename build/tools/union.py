#!/usr/bin/env python3
# resolves git conflict blocks in the given files by keeping both sides (ours first), dropping duplicate lines of theirs
import sys
for p in sys.argv[1:]:
    out, state, ours, theirs = [], 0, [], []
    for line in open(p).read().split('\n'):
        if line.startswith('<<<<<<< '): state, ours, theirs = 1, [], []
        elif line.startswith('=======') and state == 1: state = 2
        elif line.startswith('>>>>>>> ') and state == 2:
            out += ours + [l for l in theirs if l not in ours or not l.strip()]; state = 0
        elif state == 1: ours.append(line)
        elif state == 2: theirs.append(line)
        else: out.append(line)
    open(p, 'w').write('\n'.join(out))
