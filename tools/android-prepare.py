#!/usr/bin/env python3
"""Build step run by Maven (antrun, generate-sources), after maven-dependency-plugin copied the AAR files:
  1. unpack every AAR (target/aar-files/{main,test}/*.aar) to target/aars/<name>/
  2. put the classes of each AAR (classes.jar + libs/*.jar) into target/classes (main AARs) or
     target/test-classes (test-only AARs), so javac/kotlinc/surefire see them
  3. run Debian's aapt (v1) over src/main/res + every AAR's res/: R.java for the app package and
     each library package (--extra-packages), and the binary resources.ap_ Robolectric loads.
Usage: android-prepare.py <basedir> <build dir> <app minSdk> <targetSdk>
"""
import os, re, shutil, subprocess, sys, zipfile

base, build = sys.argv[1], sys.argv[2]
min_sdk, target_sdk = (sys.argv[3:5] + ['23', '35'])[:2]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'  # Debian package android-framework-res
aar_files, aars = os.path.join(build, 'aar-files'), os.path.join(build, 'aars')
classes = {'main': os.path.join(build, 'classes'), 'test': os.path.join(build, 'test-classes')}


def extract_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('/') or n == 'META-INF/MANIFEST.MF' or n.endswith('module-info.class') \
                    or n.startswith('META-INF/versions/'):
                continue
            z.extract(n, dest)


_fw_attrs = None


def framework_attrs():
    """Public android:attr names known to the framework-res.apk that aapt compiles against (API 29)."""
    global _fw_attrs
    if _fw_attrs is None:
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        _fw_attrs = set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+): flags=0x4', out))
    return _fw_attrs


ANY_FORMAT = 'reference|string|integer|boolean|color|float|dimension|fraction'


def sanitize_res(res):
    """Make AAR resources digestible for aapt v1 + an API 29 framework-res.apk:
    - aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
    - android:X attributes newer than API 29:
        in <declare-styleable>: <attr name="android:X"/> -> <attr name="android_X" .../> (an app attr, so
          the R.styleable.Foo_android_X field that library code reads still exists)
        as <item name="android:X"> in styles, and as XML attributes android:X="..." in layouts,
          drawables, colors: dropped."""
    known = framework_attrs()
    newer = lambda name: name not in known
    macros = {}  # aapt2 <macro name="x">value</macro> (material 1.13): expanded where @macro/x is used, then dropped
    for dirpath, _, files in os.walk(res):
        for fn in files:
            if os.path.basename(dirpath).startswith('values') and fn.endswith('.xml'):
                t = open(os.path.join(dirpath, fn), encoding='utf-8').read()
                macros.update(re.findall(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', t))
    for d in os.listdir(res):  # resources for API 30+ name framework resources that the API 29 framework-res.apk lacks
        m = re.search(r'-v(\d+)(-|$)', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    for dirpath, _, files in os.walk(res):
        is_values = os.path.basename(dirpath).startswith('values')
        for fn in files:
            if not fn.endswith('.xml'):
                continue
            f = os.path.join(dirpath, fn)
            t = open(f, encoding='utf-8').read()
            n = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)].strip(), t)
            if is_values:
                n = re.sub(r'<dimen\s+name="([^"]+)"\s*>([\d.]+%)</dimen>',
                           r'<item name="\1" type="dimen" format="fraction">\2</item>', n)
                n = re.sub(r'\s*<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', n)
                # a framework attr named again in a styleable with a format: aapt v1 takes that as a redefinition
                n = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:\w+)"', r'<attr name="\1"', n)
                n = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', n)
                n = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', n)
                defined = set()
                def fix_attr(m):
                    name = m.group(1)
                    if not newer(name):
                        return m.group(0)
                    if name in defined:
                        return f'<attr name="android_{name}"/>'
                    defined.add(name)
                    return f'<attr name="android_{name}" format="{ANY_FORMAT}"/>'
                n = re.sub(r'<attr\s+name="android:(\w+)"[^>]*?/>', fix_attr, n)
                n = re.sub(r'<item\s+name="android:(\w+)"[^>]*>[^<]*</item>',
                           lambda m: '' if newer(m.group(1)) else m.group(0), n)
            else:
                n = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if newer(m.group(1)) else m.group(0), n)
                n = n.replace('"@id/', '"@+id/')  # aapt v1 wants a forward reference to an id as @+id
            if n != t:
                open(f, 'w', encoding='utf-8').write(n)


lib_dirs, current = [], set()
for scope in ('main', 'test'):
    src = os.path.join(aar_files, scope)
    if not os.path.isdir(src):
        continue
    for f in sorted(os.listdir(src)):
        if not f.endswith('.aar'):
            continue
        aar = os.path.join(src, f)
        d = os.path.join(aars, f[:-4])
        current.add(f[:-4])
        stamp = os.path.join(d, '.unpacked')
        if not os.path.exists(stamp) or open(stamp).read() != str(os.path.getsize(aar)):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            if os.path.isdir(os.path.join(d, 'res')):
                sanitize_res(os.path.join(d, 'res'))
            open(stamp, 'w').write(str(os.path.getsize(aar)))
        os.makedirs(classes[scope], exist_ok=True)
        jars = [os.path.join(d, 'classes.jar')]
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for j in jars:
            if os.path.exists(j):
                extract_classes(j, classes[scope])
        if scope == 'main':
            lib_dirs.append(d)
# AARs no longer in the dependency list (version change): forget them. target/aar-files is refilled by
# maven-dependency-plugin on every build, so it always holds exactly the current AARs.
for d in os.listdir(aars) if os.path.isdir(aars) else []:
    if d not in current:
        shutil.rmtree(os.path.join(aars, d), ignore_errors=True)
shutil.rmtree(aar_files, ignore_errors=True)

# ---- resources ----
if not shutil.which('aapt'):
    sys.exit('aapt missing: apt-get install aapt android-framework-res')
out = os.path.join(build, 'aapt')
shutil.rmtree(out, ignore_errors=True)
os.makedirs(os.path.join(out, 'gen'))
res_args, pkgs = [], []
for d in lib_dirs:
    man = os.path.join(d, 'AndroidManifest.xml')
    if not os.path.exists(man):
        continue
    m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
    res = os.path.join(d, 'res')
    has_res = os.path.isdir(res) and any(os.scandir(res))
    rtxt = os.path.join(d, 'R.txt')
    if has_res:
        res_args += ['-S', res]
    if m and (has_res or (os.path.exists(rtxt) and os.path.getsize(rtxt) > 0)):
        pkgs.append(m.group(1))
# The program's own R classes: packages with an R.java in the first commit (kept out of the build), packages whose
# R the sources import, and packages whose files use R unqualified. aapt writes the same R into each of them.
R_TYPES = 'anim|array|attr|bool|color|dimen|drawable|font|id|integer|layout|menu|mipmap|plurals|raw|string|style|styleable|xml'
for dirpath, _, files in os.walk(os.path.join(base, 'src/main/java')):
    for fn in files:
        if not fn.endswith(('.java', '.kt')):
            continue
        t = open(os.path.join(dirpath, fn), encoding='utf-8', errors='replace').read()
        pkg = re.search(r'^package\s+([\w.]+)', t, re.M)
        imported = re.findall(r'^import\s+([\w.]+)\.R\s*;?\s*$', t, re.M)
        pkgs += imported
        if pkg and (fn == 'R.java' or (not imported and re.search(r'(?<![\w.])R\.(%s)\.' % R_TYPES, t))):
            pkgs.append(pkg.group(1))
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
       '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
       '-S', os.path.join(base, 'src/main/res'), *res_args,
       '-I', FRAMEWORK,
       '--extra-packages', ':'.join(sorted(set(pkgs) - {'ru.zentevia'})),
       '--min-sdk-version', min_sdk, '--target-sdk-version', target_sdk,
       '-J', os.path.join(out, 'gen'), '-F', os.path.join(out, 'resources.ap_')]
print(' '.join(cmd), flush=True)
subprocess.run(cmd, check=True)
