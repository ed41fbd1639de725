#!/usr/bin/env python3
"""Turn a few Android library roots (AARs, Gradle-published POMs) into a flat, version-aligned
Maven <dependency> list, the way Gradle would resolve them (highest version wins, Kotlin
Multiplatform roots redirected to their -android / -jvm artifact, AAR vs JAR from <packaging>).

Why: POMs written by Gradle often name an AAR without <type>aar</type> (Maven then looks for a
.jar that does not exist), use exact ranges like [1.10.0] that Maven cannot reconcile, and KMP
root POMs (koin-core, kotlinx-coroutines-core) do not point Maven at the JVM artifact at all.

Input : android-deps.txt, one directive a line (# comments):
  ROOT g:a:v   a main dependency root          TEST g:a:v   a test-only root (its extra nodes get <scope>test</scope>)
  PIN g:a:v    force this version (g:*:v: every artifact of group g)            SKIP g:a     leave out (declared by hand in pom.xml)
  ALIGN group  every artifact of the groupId gets the highest version seen in that group
Output: rewrites the block between <!-- BEGIN android-deps --> and <!-- END android-deps --> in pom.xml.
Each emitted dependency carries <exclusions>*:*</exclusions> when its POM was walked here, so Maven
does no transitive resolution of its own for it; plain Maven jars (no Gradle marker) are emitted
without exclusions and Maven resolves their (ordinary) transitive deps.
Run it only when the roots change; commit the regenerated pom.xml.
"""
import json, os, re, subprocess, sys
import xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

REPO = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'
MARKER = 'published-with-gradle-metadata'
GLOBAL_SKIP = {'org.jetbrains.kotlin:kotlin-stdlib-common', 'org.jetbrains.kotlin:kotlin-stdlib-jdk7',
               'org.jetbrains.kotlin:kotlin-stdlib-jdk8'}


def vkey(v):
    parts = re.split(r'[.\-]', v)
    return [(0, int(p), '') if p.isdigit() else (-1, 0, p) for p in parts]


def path(g, a, v, ext):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.{ext}')


def fetch_many(items):
    """items: set of (g,a,v,ext). Fetch the missing ones with `mvn dependency:get`, in parallel."""
    todo = [i for i in items if not os.path.exists(path(*i))]
    if not todo:
        return
    def get(i):
        g, a, v, ext = i
        subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:{ext}', '-Dtransitive=false'],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    print(f'  fetching {len(todo)} files', file=sys.stderr)
    with ThreadPoolExecutor(8) as ex:
        list(ex.map(get, todo))


def clean_version(v):
    v = v.strip()
    m = re.match(r'^[\[(]([^,\])]*)(?:,([^\])]*))?[\])]$', v)
    if m:
        lo, hi = m.group(1).strip(), (m.group(2) or '').strip()
        return lo or hi
    return v


_pom_cache = {}


def read_pom(g, a, v):
    key = (g, a, v)
    if key in _pom_cache:
        return _pom_cache[key]
    p = path(g, a, v, 'pom')
    if not os.path.exists(p):
        raise SystemExit(f'POM not found (not served?): {g}:{a}:{v} -- add a PIN line with a served version, or ALIGN its group')
    text = open(p, encoding='utf-8').read()
    root = ET.fromstring(text)
    pk = root.find(NS + 'packaging')
    info = {'gradle': MARKER in text, 'packaging': (pk.text.strip() if pk is not None else 'jar'), 'deps': []}
    deps = root.find(NS + 'dependencies')
    for d in (deps if deps is not None else []):
        get = lambda t: (d.find(NS + t).text.strip() if d.find(NS + t) is not None and d.find(NS + t).text else None)
        scope = get('scope') or 'compile'
        if scope not in ('compile', 'runtime') or get('optional') == 'true' or not get('version'):
            continue
        info['deps'].append((get('groupId'), get('artifactId'), clean_version(get('version'))))
    _pom_cache[key] = info
    return info


def module_variant(g, a, v):
    """Read the Gradle .module file (if any) of a Gradle-published non-AAR component and pick its
    androidJvm (preferred) or jvm runtime variant. Returns (redirect_gav or None, has_files)."""
    p = path(g, a, v, 'module')
    if not os.path.exists(p):
        return None, True
    mod = json.load(open(p, encoding='utf-8'))
    best = None
    for var in mod.get('variants', []):
        at = var.get('attributes', {})
        plat = at.get('org.jetbrains.kotlin.platform.type')
        if plat not in ('androidJvm', 'jvm') or at.get('org.gradle.category', 'library') != 'library':
            continue
        if at.get('org.gradle.usage') != 'java-runtime':
            continue
        if best is None or (plat == 'androidJvm' and best[0] != 'androidJvm'):
            best = (plat, var)
    if best is None:
        return None, True
    var = best[1]
    if 'available-at' in var:
        t = var['available-at']
        cand = (t['group'], t['module'], t['version'])
        return (None if cand[:2] == (g, a) else cand), True
    return None, bool(var.get('files'))


def main():
    cfg = open('android-deps.txt').read().splitlines()
    roots, test_roots, pins, skip, align = [], [], {}, set(GLOBAL_SKIP), set()
    for line in cfg:
        line = line.split('#')[0].strip()
        if not line:
            continue
        kind, coord = line.split(None, 1)
        parts = coord.split(':')
        if kind == 'ROOT':
            roots.append(tuple(parts))
        elif kind == 'TEST':         # test-only root: its graph gets <scope>test</scope>
            test_roots.append(tuple(parts))
        elif kind == 'PIN':
            pins[':'.join(parts[:2])] = parts[2]
        elif kind == 'SKIP':
            skip.add(':'.join(parts[:2]))
        elif kind == 'ALIGN':          # every artifact of this groupId gets the group's highest version
            align.add(parts[0])
    def classify(g, a, v):
        info = read_pom(g, a, v)
        plat = any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in info['deps'])
        redirect, has_files = None, True
        if info['gradle'] and info['packaging'] != 'aar' and not plat:
            redirect, has_files = module_variant(g, a, v)
        if plat or redirect or not has_files or info['packaging'] == 'pom':
            kind = 'none'          # KMP root (stub .aar / metadata .jar) or pom-only
        elif info['packaging'] == 'aar':
            kind = 'aar'
        else:
            kind = 'jar'
        walk = info['gradle'] or kind != 'jar'
        children = list(info['deps']) if walk else []
        if redirect:
            children.append(redirect)
        return kind, walk, children

    def resolve(roots, floor):
        for _pass in range(2):          # 2nd pass drops nodes reached only through superseded versions
            requests = {}
            def best(ga):
                vs = set(requests.get(ga, ())) | ({floor[ga]} if ga in floor else set())
                g = ga.split(':')[0]
                if g in align:
                    for other, ovs in list(requests.items()):
                        if other.split(':')[0] == g:
                            vs |= ovs
                return pins.get(ga) or pins.get(ga.split(":")[0] + ":*") or max(vs, key=vkey)
            for g, a, v in roots:
                requests.setdefault(f'{g}:{a}', set()).add(v)
            processed, nodes = {}, {}
            queue = [f'{g}:{a}' for g, a, _ in roots]
            while queue:
                batch = []
                for ga in queue:
                    if processed.get(ga) != best(ga) and ga not in batch:
                        batch.append(ga)
                fetch_many({(*ga.split(':'), best(ga), 'pom') for ga in batch})
                need_mod = set()
                for ga in batch:
                    g, a = ga.split(':'); v = best(ga); info = read_pom(g, a, v)
                    plat = any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in info['deps'])
                    if info['gradle'] and info['packaging'] != 'aar' and not plat:
                        need_mod.add((g, a, v, 'module'))
                fetch_many(need_mod)
                queue = []
                for ga in batch:
                    g, a = ga.split(':'); v = best(ga)
                    kind, walk, children = classify(g, a, v)
                    processed[ga] = v
                    nodes[ga] = (v, kind, walk)
                    for dg, da, dv in children:
                        dga = f'{dg}:{da}'
                        if dga in skip or dg + ":*" in skip:
                            continue
                        requests.setdefault(dga, set()).add(dv)
                        queue.append(dga)
            floor = {ga: best(ga) for ga in requests}
        return nodes, floor

    all_nodes, sel = resolve(roots + test_roots, {})
    main_nodes, _ = resolve(roots, dict(sel)) if test_roots else (all_nodes, sel)
    nodes = all_nodes
    lines = []
    for ga in sorted(nodes):
        v, kind, walk = nodes[ga]
        if kind == 'none' or ga in skip:
            continue
        g, a = ga.split(':')
        t = '<type>aar</type>' if kind == 'aar' else ''
        ex = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>' if walk else ''
        sc = '' if ga in main_nodes else '<scope>test</scope>'
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{sc}{ex}</dependency>')
    block = '\n'.join(lines)
    pom = open('pom.xml').read()
    new, n = re.subn(r'(<!-- BEGIN android-deps[^>]*-->).*?(<!-- END android-deps -->)',
                     lambda m: m.group(1) + '\n' + block + '\n    ' + m.group(2), pom, flags=re.S)
    if n != 1:
        raise SystemExit('markers <!-- BEGIN android-deps ... --> / <!-- END android-deps --> not found in pom.xml')
    open('pom.xml', 'w').write(new)
    print(f'{len(lines)} dependencies written ({sum(1 for l in lines if "aar" in l)} AARs)', file=sys.stderr)


if __name__ == '__main__':
    main()
