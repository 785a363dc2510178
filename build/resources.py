#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): puts each AAR's classes on the class path, compiles the app's
and the libraries' resources with Debian's aapt (v1) into R classes and the resource APK that Robolectric
loads, and writes Robolectric's test_config.properties.  Usage: resources.py <target dir>"""
import glob, os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
base = os.path.dirname(target)
framework = '/usr/share/android-framework-res/framework-res.apk'
aars_dir, work = os.path.join(target, 'aars'), os.path.join(target, 'aar')
classes = os.path.join(target, 'classes')
gen = os.path.join(target, 'generated-sources', 'r')


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, name)
    if not os.path.exists(os.path.join(out, '.done')):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        open(os.path.join(out, '.done'), 'w').close()
    return out


def extract_jar(jar, classes=classes):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            if info.is_dir() or info.filename.startswith('META-INF/') and not info.filename.endswith('.kotlin_module'):
                continue
            dest = os.path.join(classes, info.filename)
            if not os.path.exists(dest):
                z.extract(info, classes)


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen, lines = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a:
                if a.group(1) in seen and line.strip().endswith('/>'):
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith('android:'):
                    line = re.sub(r'\s+format="[^"]*"', '', line)
            lines.append(line)
        return '\n'.join(lines)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)


def copy_res(src, dest):
    """Copies a library's res folder, rewriting the forms that aapt v1 rejects."""
    if os.path.exists(dest):
        return
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    for folder in os.listdir(src):
        m = re.search(r'-v(\d+)$', folder)
        if m and int(m.group(1)) > 29:
            continue
        out_folder = 'xml' if folder == 'navigation' else folder
        os.makedirs(os.path.join(dest, out_folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(path, os.path.join(dest, out_folder, f))
                continue
            text = open(path, encoding='utf-8').read()
            text = text.replace('@navigation/', '@xml/')
            text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
            if folder.startswith('values'):
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(dest, out_folder, f), 'w', encoding='utf-8').write(text)


def missing_framework_attrs(res_dirs):
    """API 30+ framework attributes used by the libraries that Debian's framework-res (API 29) lacks."""
    used = set()
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, 'values*', '*.xml')):
            used |= set(re.findall(r'<attr name="android:([A-Za-z_]+)"', open(f, encoding='utf-8').read()))
    dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
    known = set(re.findall(r'android:attr/([A-Za-z_]+)', dump))
    wanted = used - known
    if not wanted:
        return {}
    jar = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar'))[0]
    out = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$attr'], capture_output=True, text=True).stdout
    ids = dict(re.findall(r'int (\w+) = (\d+);', out))
    return {a: int(ids[a]) for a in wanted if a in ids}


def stub_framework_apk(attrs):
    d = os.path.join(target, 'framework-stub')
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(d, 'res', 'values'))
    open(os.path.join(d, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    body = ''.join('  <attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n'
                   '  <public type="attr" name="%s" id="0x%08x"/>\n' % (a, a, i) for a, i in sorted(attrs.items()))
    open(os.path.join(d, 'res', 'values', 'attrs.xml'), 'w').write('<resources>\n%s</resources>\n' % body)
    apk = os.path.join(d, 'stub.apk')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'), '-S',
                    os.path.join(d, 'res'), '-I', framework, '-F', apk], check=True)
    return apk


def parse_symbols(path):
    table = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(package, names, symbols):
    types = {}
    for rtype, name in names:
        if (rtype, name) in symbols:
            types.setdefault(rtype, []).append((name, symbols[(rtype, name)]))
    out = ['package %s;\n\npublic final class R {\n' % package]
    for rtype in sorted(types):
        out.append('  public static final class %s {\n' % rtype)
        for name, (kind, value) in sorted(types[rtype]):
            java_type = 'int[]' if kind == 'int[]' else 'int'
            out.append('    public static final %s %s = %s;\n' % (java_type, name, value))
        out.append('  }\n')
    out.append('}\n')
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write(''.join(out))


def add_navigation_class():
    """aapt v1 has no navigation type: graphs live in res/xml, and R.navigation gets the same ids."""
    path = os.path.join(gen, 'com', 'jalroza', 'mypet', 'R.java')
    text = open(path).read()
    xml = re.search(r'public static final class xml \{(.*?)\n    \}', text, re.S)
    if not xml:
        return
    graphs = [l for l in xml.group(1).splitlines() if re.search(r'int (\w+)=', l) and '<navigation' in
              open(os.path.join(base, 'src', 'main', 'res', 'xml', re.search(r'int (\w+)=', l).group(1) + '.xml')).read()]
    text = text.replace('public static final class xml {',
                        'public static final class navigation {\n%s\n    }\n    public static final class xml {' % '\n'.join(graphs))
    open(path, 'w').write(text)


def main():
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(aars_dir, '*.aar'))):
        out = unpack(aar)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                extract_jar(jar)
        if os.path.isdir(os.path.join(out, 'res')) or os.path.exists(os.path.join(out, 'R.txt')):
            package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
            res = os.path.join(out, 'res-aapt')
            if os.path.isdir(os.path.join(out, 'res')):
                copy_res(os.path.join(out, 'res'), res)
            libs.append((package, out, res if os.path.isdir(res) else None))

    lib_res = [r for _, _, r in libs if r]
    includes = ['-I', framework]
    extra = missing_framework_attrs(lib_res)
    if extra:
        includes += ['-I', stub_framework_apk(extra)]
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(base, 'src', 'main', 'res')]
    for r in lib_res:
        cmd += ['-S', r]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += includes + ['--min-sdk-version', '21', '--target-sdk-version', '34', '--output-text-symbols', target,
                       '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
    result = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in result.stderr.splitlines() if 'warning' not in l.lower()]
    if result.returncode != 0:
        sys.stderr.write('\n'.join(errors) + '\n')
        sys.exit(1)
    add_navigation_class()
    symbols = parse_symbols(os.path.join(target, 'R.txt'))
    for package, out, _ in libs:
        rtxt = os.path.join(out, 'R.txt')
        if package != 'com.jalroza.mypet' and os.path.exists(rtxt):
            write_r(package, [(p[1], p[2]) for p in (l.split(' ', 3) for l in open(rtxt)) if len(p) == 4], symbols)

    runtime = set(os.listdir(aars_dir))
    for aar in sorted(glob.glob(os.path.join(target, 'test-aars', '*.aar'))):
        if os.path.basename(aar) not in runtime:
            with zipfile.ZipFile(aar) as z:
                z.extract('classes.jar', os.path.join(work, 'test'))
            extract_jar(os.path.join(work, 'test', 'classes.jar'), os.path.join(target, 'test-classes'))

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.jalroza.mypet\n'
        % (os.path.join(target, 'resources.ap_'), os.path.join(base, 'src', 'main', 'AndroidManifest.xml')))


main()
