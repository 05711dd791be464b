#!/usr/bin/env python3
"""Lays out the sources that the build compiles: src/main/java less the files that
build-excluded.txt names, plus the stand-ins in stubs/java, as one tree under TARGET.

build-excluded.txt (or the list that the environment variable BUILD_EXCLUDED names, for a
trial build): one pattern a line, relative to src/main/java; '#' starts a comment.
'dir/' names a folder and all below it, other lines are globs ('*' also crosses '/');
'!pattern' brings matching files back in. The last matching line decides.
usage: build-sources.py BASEDIR TARGET
"""
import fnmatch, os, shutil, sys

base, target = sys.argv[1], sys.argv[2]
rules = []
for raw in open(os.environ.get('BUILD_EXCLUDED') or os.path.join(base, 'build-excluded.txt'), encoding='utf-8'):
    line = raw.split('#', 1)[0].strip()
    if not line:
        continue
    keep = line.startswith('!')
    rules.append((keep, line[1:].strip() if keep else line))

def excluded(rel):
    out = False
    for keep, pat in rules:
        hit = rel.startswith(pat) if pat.endswith('/') else fnmatch.fnmatchcase(rel, pat)
        if hit:
            out = not keep
    return out

wanted = {}
src = os.path.join(base, 'src/main/java')
for root, _, names in os.walk(src):
    for n in names:
        rel = os.path.relpath(os.path.join(root, n), src)
        if not excluded(rel):
            wanted[rel] = os.path.join(root, n)
stubs = os.path.join(base, 'stubs/java')
for root, _, names in os.walk(stubs):
    for n in names:
        rel = os.path.relpath(os.path.join(root, n), stubs)
        wanted['stubs/' + rel] = os.path.join(root, n)

for root, _, names in os.walk(target):
    for n in names:
        p = os.path.join(root, n)
        if os.path.relpath(p, target) not in wanted:
            os.remove(p)
for rel, path in wanted.items():
    dest = os.path.join(target, rel)
    if os.path.exists(dest) and os.path.getmtime(dest) >= os.path.getmtime(path):
        continue
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    shutil.copy2(path, dest)
print(f'[build-sources] {len(wanted)} files in the build, {target}')
