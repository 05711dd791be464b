#!/usr/bin/env python3
"""Brings in every file that compiles. usage: python3 tools/bring-in.py . [--resume]
Prunes from the trial list until the build is green, then rewrites build-excluded.txt:
waiting lines whose files all compile are dropped; partial folder lines become file lists."""
import os,re,subprocess,sys,fnmatch,importlib.util
base=os.path.abspath(sys.argv[1]); st=base+'/target/bring-in'; os.makedirs(st,exist_ok=True)
src=base+'/src/main/java'
allf=[]
for root,_,names in os.walk(src):
    for n in names: allf.append(os.path.relpath(os.path.join(root,n),src))
def matches(pat,rel): return rel.startswith(pat) if pat.endswith('/') else fnmatch.fnmatchcase(rel,pat)
lines=open(base+'/build-excluded.txt').read().splitlines()
subprocess.run(['python3',base+'/tools/trial-list.py',base+'/build-excluded.txt',st+'/trial.txt'],check=True)
trial=[l.split('#')[0].strip() for l in open(st+'/trial.txt') if l.split('#')[0].strip()]
def excluded_by(pats,rel):
    out=False
    for p in pats:
        keep=p.startswith('!'); q=p[1:].strip() if keep else p
        if matches(q,rel): out=not keep
    return out
F=set(open(st+'/F.txt').read().split()) if os.path.exists(st+'/F.txt') and '--resume' in sys.argv else set()
rx=[re.compile(r'\[ERROR\] file://'+base+r'/target/build-src/([^:]+):\d+:\d+'),re.compile(r'\[ERROR\] '+base+r'/target/build-src/([^:]+):\[\d+,\d+\]')]
for it in range(40):
    open(st+'/work.txt','w').write('\n'.join(trial+sorted(F))+'\n')
    r=subprocess.run(['mvn','-B','-o','compile'],cwd=base,capture_output=True,text=True,env=dict(os.environ,BUILD_EXCLUDED=st+'/work.txt'))
    open(st+'/last.log','w').write(r.stdout)
    bad={m.group(1) for line in r.stdout.splitlines() for x in rx for m in [x.search(line)] if m}
    bad={b for b in bad if not b.startswith('stubs/')}
    print(f'round {it}: rc={r.returncode} bad {len(bad)} F {len(F)}',flush=True)
    open(st+'/F.txt','w').write('\n'.join(sorted(F|bad)))
    if r.returncode==0: break
    if not bad: print('failed without file errors: see',st+'/last.log'); sys.exit(1)
    F|=bad
# rewrite build-excluded.txt
KEEP=None
exec(open(base+'/tools/trial-list.py').read().split('lines=open')[0].replace('import sys,re','import re'))
out=[]; comment=[]; keep=False; prev_pat=True; covered=set()
for l in lines:
    s=l.strip()
    if s.startswith('#'):
        if not comment or prev_pat: comment=[]
        comment.append(l); keep=bool(KEEP.search(' '.join(comment))); prev_pat=False; out.append(l); continue
    if not s: out.append(l); continue
    prev_pat=True
    pat=s.split('#')[0].strip()
    if keep or pat.startswith('unnamed/') or pat.startswith('!'): out.append(l); continue
    files=[f for f in allf if matches(pat,f)]
    bad=[f for f in files if f in F]
    covered|=set(bad)
    if not bad: continue
    if len(bad)==len(files): out.append(l)
    else: out.extend(bad)
rest=sorted(f for f in F if f not in covered and not excluded_by(trial,f))
if rest:
    out.append(''); out.append('# Do not compile yet (found by the trial build): they wait for gaps named in the groups above.')
    out.extend(rest)
# drop comment lines left without patterns
res=[];buf=[];prev=None
for l in out:
    s=l.strip()
    if not s:
        if not res: res+=buf
        buf=[]
        if res and res[-1].strip(): res.append('')
    elif s.startswith('#'):
        if prev=='pat': buf=[]
        buf.append(l)
    else:
        res+=buf; buf=[]; res.append(l)
    prev='pat' if s and not s.startswith('#') else ('c' if s else 'b')
open(base+'/build-excluded.txt','w').write('\n'.join(res)+'\n')
print('F',len(F),'rest',len(rest))
