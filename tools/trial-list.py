#!/usr/bin/env python3
"""Writes the list for a trial build: the groups of build-excluded.txt that are out on purpose
(other versions, duplicates, what nothing calls ...), so that everything else is compiled.
usage: trial-list.py build-excluded.txt OUT; then BUILD_EXCLUDED=OUT mvn -B -o compile"""
import sys,re
KEEP=re.compile(r'other version|another version|nothing calls|nothing but each other|compiled forms|duplicate|ComposableSingletons|reached only from unnamed|only obfuscated|MVP version|other copy|obfuscated build|Moshi|Nothing calls|Another version',re.I)
lines=open(sys.argv[1]).read().splitlines()
out=[]; comment=[]; keep=False; prev_pat=True
for l in lines:
    s=l.strip()
    if s.startswith('#'):
        if not comment or prev_pat: comment=[]; 
        comment.append(l); keep=bool(KEEP.search(' '.join(comment))); prev_pat=False; continue
    prev_pat=True
    if not s: continue
    if keep or s.startswith('unnamed/') or s.startswith('!'): out.append(l)
open(sys.argv[2],'w').write('\n'.join(out)+'\n')
print(len(out),'lines kept')
