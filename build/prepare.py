#!/usr/bin/env python3
"""Android steps of the Maven build (phase generate-sources), run by exec-maven-plugin.

1. Each AAR that maven-dependency-plugin copied to target/aar/<scope>/ is extracted; its classes.jar and
   libs/*.jar are exploded into target/classes (test scope: target/test-classes).
2. The AARs' resources are copied and rewritten into the form Debian's aapt (v1) reads.
3. aapt generates R for the app and every package whose R the code imports (target/generated-sources/r)
   and packages the resource apk Robolectric reads (target/resources.ap_), described to Robolectric by
   com/android/tools/test_config.properties in target/test-classes.
4. src/main/java less the files listed in build/left-out.txt is copied to target/generated-sources/app,
   the source root both compilers read.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
FRAMEWORK_RES = sys.argv[1] if len(sys.argv) > 1 else "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.norbetro.file"
# Packages of this app whose R the code imports or whose R tables the tree holds: one resource table.
APP_R_PACKAGES = [
    "com.oblalio.masters", "com.welsalia.base", "com.welsalia.common", "com.welsalia.huifuwepay",
    "com.welsalia.database", "com.welsalia.alipay", "com.welsalia.permission", "com.rainy.http.core",
    "com.anythink.network.csj",
]


def explode_aars():
    for scope, out in (("compile", "classes"), ("test", "test-classes")):
        src = os.path.join(TARGET, "aar", scope)
        if not os.path.isdir(src):
            continue
        dest = os.path.join(TARGET, out)
        os.makedirs(dest, exist_ok=True)
        for name in sorted(os.listdir(src)):
            x = os.path.join(TARGET, "aar-x", name[:-4])
            stamp = os.path.join(x, ".exploded-" + out)
            if os.path.exists(stamp):
                continue
            shutil.rmtree(x, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(src, name)) as z:
                z.extractall(x)
            jars = [os.path.join(x, "classes.jar")]
            libs = os.path.join(x, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for info in z.infolist():
                            n = info.filename
                            if n.endswith("module-info.class") or n == "META-INF/MANIFEST.MF":
                                continue
                            z.extract(info, dest)
            open(stamp, "w").close()


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK_RES], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+)", out))


def aar_package(x):
    with open(os.path.join(x, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


V_DIR = re.compile(r"-v(\d+)(-|$)")
# android.R.attr ids (API 35) of attributes the AARs' styleables use that framework-res (API 29) lacks:
# aapt drops them from the styleable, run_aapt puts them back into each R's array and index fields.
NEWER_ANDROID_ATTRS = {"lStar": 16844359}
DROPPED = set()


def rewrite_values(text, known_attrs, macros):
    text = re.sub(r"<macro\s+name=\"(\w+)\"\s*>(.*?)</macro>", "", text, flags=re.S)
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%)\s*</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<attr\b[^>]*name="android:\w+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)

    def styleable(m):
        seen, lines = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr\b[^>]*name="android:(\w+)"', line)
            if a:
                if a.group(1) not in known_attrs or a.group(1) in seen:
                    if a.group(1) in NEWER_ANDROID_ATTRS:
                        DROPPED.add((re.search(r'declare-styleable\s+name="(\w+)"', m.group(0)).group(1), a.group(1)))
                    continue
                seen.add(a.group(1))
            lines.append(line)
        return "\n".join(lines)

    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    text = re.sub(r'\s*<item\s+name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in known_attrs else "", text)
    return text


def rewritten_res(known_attrs):
    """Copies each compile-scope AAR's res into target/aar-res in aapt v1's form; returns (dirs, packages)."""
    dirs, packages = [], []
    root = os.path.join(TARGET, "aar-res")
    src = os.path.join(TARGET, "aar", "compile")
    used_ids = set()
    for name in sorted(os.listdir(src)) if os.path.isdir(src) else []:
        x = os.path.join(TARGET, "aar-x", name[:-4])
        if not os.path.exists(os.path.join(x, "AndroidManifest.xml")):
            continue
        packages.append(aar_package(x))
        res = os.path.join(x, "res")
        if not os.path.isdir(res):
            continue
        dest = os.path.join(root, name[:-4])
        shutil.rmtree(dest, ignore_errors=True)
        macros = {}
        for d in os.listdir(res):
            if d.startswith("values"):
                for f in os.listdir(os.path.join(res, d)):
                    t = open(os.path.join(res, d, f), encoding="utf-8").read()
                    for m in re.finditer(r"<macro\s+name=\"(\w+)\"\s*>(.*?)</macro>", t, flags=re.S):
                        macros[m.group(1)] = m.group(2).strip()
        for d in os.listdir(res):
            v = V_DIR.search(d)
            if v and int(v.group(1)) >= 30:
                continue
            os.makedirs(os.path.join(dest, d), exist_ok=True)
            for f in os.listdir(os.path.join(res, d)):
                p = os.path.join(res, d, f)
                if not f.endswith(".xml"):
                    shutil.copy(p, os.path.join(dest, d, f))
                    continue
                t = open(p, encoding="utf-8").read()
                if d.startswith("values"):
                    t = rewrite_values(t, known_attrs, macros)
                else:
                    for name_ in macros:
                        t = t.replace("@macro/" + name_, macros[name_])
                used_ids.update(re.findall(r'"@id/(\w+)"', t))
                open(os.path.join(dest, d, f), "w", encoding="utf-8").write(t)
        dirs.append(dest)
    # aapt v1 wants each @id/x declared before use: declare every referenced id once more.
    missing = sorted(used_ids)
    if dirs and missing:
        d = os.path.join(root, "zz-ids", "values")
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "ids.xml"), "w") as f:
            f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in missing) + "</resources>\n")
        dirs.append(os.path.dirname(d))
    return dirs, packages


def run_aapt():
    known = framework_attrs()
    dirs, packages = rewritten_res(known)
    r_dir = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    extra = [p for p in dict.fromkeys(packages + APP_R_PACKAGES) if p != APP_PACKAGE]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK_RES,
           "-S", os.path.join(BASE, "src/main/res")]
    for d in dirs:
        cmd += ["-S", d]
    cmd += ["--extra-packages", ":".join(extra), "-J", r_dir, "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(cmd, check=True)
    for dirpath, _, files in os.walk(r_dir):
        for f in files:
            if f == "R.java":
                restore_dropped_attrs(os.path.join(dirpath, f))
    props = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def restore_dropped_attrs(path):
    text = open(path, encoding="utf-8").read()
    for styleable, attr in sorted(DROPPED):
        m = re.search(r"(public static final int\[\] %s = \{)([^}]*)\}" % styleable, text)
        if not m:
            continue
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-f]+", m.group(2))]
        new_id = NEWER_ANDROID_ATTRS[attr]
        at = sum(1 for i in ids if i < new_id)
        ids.insert(at, new_id)
        text = text[:m.start()] + m.group(1) + " " + ", ".join("0x%08x" % i for i in ids) + " }" + text[m.end():]
        text = re.sub(r"(public static final int %s_\w+ = )(\d+);" % styleable,
                      lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= at)) + ";", text)
        text = text.replace(m.group(1), "public static final int %s_android_%s = %d;\n        %s" % (styleable, attr, at, m.group(1)), 1)
    open(path, "w", encoding="utf-8").write(text)


def copy_sources():
    left_out = set()
    with open(os.path.join(BASE, "build", "left-out.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                left_out.add(line)
    src = os.path.join(BASE, "src", "main", "java")
    dest = os.path.join(TARGET, "generated-sources", "app")
    shutil.rmtree(dest, ignore_errors=True)
    for dirpath, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), src)
            if rel in left_out:
                continue
            os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(dirpath, f), os.path.join(dest, rel))


if __name__ == "__main__":
    explode_aars()
    run_aapt()
    copy_sources()
