#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unzips every AAR that maven-dependency-plugin copied to <build>/aars and puts its classes.jar and
   libs/*.jar into <build>/classes, where kotlinc and javac see them (test AARs: <build>/test-classes).
2. Runs Debian's aapt once over src/main/res and every AAR's res: makes com.ixnovik.iservices.R,
   R.txt and <build>/resources.ap_ (read by Robolectric), then an R class for each library (only the
   symbols of its own R.txt) and com.obrevo.infrastructurebase.R (the in-tree library, every symbol).
3. Copies src/main/java to <build>/generated-sources/app, leaving out the first-commit files listed in
   build/not-yet-compiled.txt: the one list of files that are not compiled yet.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.ixnovik.iservices'
IN_TREE_LIBRARIES = ['com.obrevo.infrastructurebase']


def unpack_aars(build, aars='aars', classes='classes'):
    aar_dir = os.path.join(build, aars)
    out_dir = os.path.join(build, 'aar')
    classes = os.path.join(build, classes)
    os.makedirs(classes, exist_ok=True)
    libraries = []
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not name.endswith('.aar'):
            continue
        target = os.path.join(out_dir, name[:-4])
        if not os.path.isdir(target):
            with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
                aar.extractall(target)
        jars = [os.path.join(target, 'classes.jar')]
        libs = os.path.join(target, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if (entry.endswith('.class') and not entry.startswith('META-INF/')) or entry.endswith('.kotlin_module'):
                            z.extract(entry, classes)
        manifest = open(os.path.join(target, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libraries.append((package, target))
    return libraries


def run_aapt(build, libraries, gen):
    res_dirs = ['-S', os.path.join(ROOT, 'src/main/res')]
    for _, target in libraries:
        res = os.path.join(target, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs += ['-S', res]
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
               '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), *res_dirs,
               '-I', FRAMEWORK, '-J', gen, '--output-text-symbols', build,
               '-F', os.path.join(build, 'resources.ap_')]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    subprocess.run(command, check=True)


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(gen, package, keys, symbols):
    by_type = {}
    for key in keys:
        if key in symbols:
            by_type.setdefault(key[0], []).append(key)
    lines = [f'package {package};', '', 'public final class R {']
    for res_type in sorted(by_type):
        lines.append(f'  public static final class {res_type} {{')
        for key in sorted(by_type[res_type]):
            java_type, value = symbols[key]
            lines.append(f'    public static {java_type} {key[1]} = {value};')
        lines.append('  }')
    lines.append('}')
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as out:
        out.write('\n'.join(lines) + '\n')


def library_r_classes(build, libraries, gen):
    symbols = read_symbols(os.path.join(build, 'R.txt'))
    written = {APP_PACKAGE}
    for package, target in libraries:
        r_txt = os.path.join(target, 'R.txt')
        if package in written or not os.path.isfile(r_txt):
            continue
        written.add(package)
        write_r(gen, package, read_symbols(r_txt).keys(), symbols)
    for package in IN_TREE_LIBRARIES:
        write_r(gen, package, symbols.keys(), symbols)


def copy_sources(build):
    listed = set()
    for line in open(os.path.join(ROOT, 'build/not-yet-compiled.txt'), encoding='utf-8'):
        line = line.strip()
        if line and not line.startswith('#'):
            listed.add(line)
    source = os.path.join(ROOT, 'src/main/java')
    target = os.path.join(build, 'generated-sources/app')
    shutil.rmtree(target, ignore_errors=True)
    for folder, _, files in os.walk(source):
        for name in files:
            path = os.path.join(folder, name)
            relative = os.path.relpath(path, source)
            if relative in listed:
                continue
            os.makedirs(os.path.join(target, os.path.dirname(relative)), exist_ok=True)
            shutil.copy2(path, os.path.join(target, relative))


def main():
    build = os.path.abspath(sys.argv[1])
    gen = os.path.join(build, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    libraries = unpack_aars(build)
    unpack_aars(build, 'test-aars', 'test-classes')
    run_aapt(build, libraries, gen)
    library_r_classes(build, libraries, gen)
    copy_sources(build)


if __name__ == '__main__':
    main()
