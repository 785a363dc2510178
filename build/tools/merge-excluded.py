#!/usr/bin/env python3
# git merge driver: %O %A %B -> keep lines of ours that are also in theirs (a file leaves the list on either side)
import sys
base, ours, theirs = sys.argv[1:4]
t = set(open(theirs).read().splitlines())
b = set(open(base).read().splitlines())
o = open(ours).read().splitlines()
keep = [l for l in o if l in t or l not in b]
# lines added on theirs (should not happen) are kept too
keep += [l for l in open(theirs).read().splitlines() if l not in b and l not in o]
open(ours, 'w').write('\n'.join(keep) + '\n')
