#!/usr/bin/env python3
"""Builds the app's resource package with Debian's aapt (v1).

  resources.py --project DIR --aars DIR --android-jar JAR --out DIR

- Pins every resource that the first commit's R$*.java files name and src/main/res defines to the
  id those files give (a generated values/public.xml). aapt v1 insists that type 0x01 is attr, so
  attr is pinned at 0x7f01 and anim at 0x7f04 with the given entry numbers, and the two type ids
  are swapped back afterwards in the package (resources.arsc and compiled XML) and in R.java.
- Compiles the res folders of the library AARs in the same run, so that R is generated for every
  library package too. Their items that need framework resources newer than Debian's API 29
  framework-res.apk are left out of the copy that aapt reads (styleable entries for such attrs are
  put back into R with the framework's own ids), and material's <macro>s are expanded.
- Writes com/android/tools/test_config.properties for Robolectric.
"""
import argparse, os, re, shutil, struct, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
SWAP = {0x01: 0x04, 0x04: 0x01}
MANIFEST_PACKAGE = re.compile(r'package="([^"]+)"')


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))
    return r.stdout


# ---------------------------------------------------------------- pins from the R$ files
def read_pins(java_root):
    """(type, name) -> id, from R$<type>.java and nested R.java classes."""
    pins = {}
    field = re.compile(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
    for root, _, files in os.walk(java_root):
        for f in files:
            m = re.fullmatch(r'R\$(\w+)\.java', f)
            text = None
            if m:
                text = open(os.path.join(root, f), encoding="utf-8").read()
                blocks = [(m.group(1), re.sub(r'/\*.*?\*/|//[^\n]*', '', text, flags=re.S))]
            elif f == "R.java":
                text = re.sub(r'/\*.*?\*/|//[^\n]*', '', open(os.path.join(root, f), encoding="utf-8").read(), flags=re.S)
                blocks = re.findall(r'class\s+(\w+)\s*\{(.*?)\n\s*\}', text, flags=re.S)
            else:
                continue
            for rtype, body in blocks:
                if rtype == "styleable":
                    continue
                for name, value in field.findall(body):
                    v = int(value, 0)
                    if 0x7f000000 <= v <= 0x7fffffff:
                        pins[(rtype, name)] = v
    return pins


# ---------------------------------------------------------------- what src/main/res defines
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "attr": "attr",
              "integer": "integer", "bool": "bool", "array": "array", "string-array": "array",
              "integer-array": "array", "drawable": "drawable", "plurals": "plurals", "fraction": "fraction",
              "declare-styleable": "styleable"}


def defined_resources(res_dir):
    """(type, R field name) -> resource name as written."""
    found = {}
    if not os.path.isdir(res_dir):
        return found
    tag = re.compile(r'<(string-array|integer-array|string|color|dimen|style|attr|integer|bool|array|drawable|plurals|fraction|item)\b([^>]*)>')
    for sub in os.listdir(res_dir):
        rtype = sub.split("-")[0]
        for f in os.listdir(os.path.join(res_dir, sub)):
            path = os.path.join(res_dir, sub, f)
            text = open(path, encoding="utf-8", errors="replace").read() if f.endswith(".xml") else ""
            if rtype == "values":
                for t, attrs in tag.findall(text):
                    n = re.search(r'\bname="([^"]+)"', attrs)
                    if not n or n.group(1).startswith("android:"):
                        continue
                    if t == "item":
                        ty = re.search(r'\btype="(\w+)"', attrs)
                        if not ty:
                            continue
                        t = ty.group(1)
                    found[(VALUE_TAGS.get(t, t), n.group(1).replace(".", "_"))] = n.group(1)
            else:
                found[(rtype, f.split(".")[0])] = f.split(".")[0]
            for i in re.findall(r'@\+id/(\w+)', text):
                found[("id", i)] = i
    return found


def write_public(pins, defined, out_dir):
    """values/public.xml pins; every pinned id is also declared as an <item type="id">, since aapt
    v1 wants a pinned id defined in values, not only by a layout's @+id."""
    os.makedirs(os.path.join(out_dir, "values"), exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    lines += ['  <item type="id" name="%s"/>' % defined[k] for k in sorted(defined) if k[0] == "id" and k in pins]
    for (rtype, field), value in sorted(pins.items(), key=lambda kv: kv[1]):
        name = defined.get((rtype, field))
        if name is None:
            continue
        t = value >> 16 & 0xff
        value = value & 0xff00ffff | SWAP.get(t, t) << 16
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (rtype, name, value))
    lines.append("</resources>")
    open(os.path.join(out_dir, "values", "public.xml"), "w").write("\n".join(lines) + "\n")


# ---------------------------------------------------------------- library res, made readable for aapt v1
def framework_names():
    names = set()
    for line in run(["aapt", "dump", "resources", FRAMEWORK]).splitlines():
        m = re.search(r'spec resource 0x\w+ android:(\w+)/(\w+)', line)
        if m:
            names.add((m.group(1), m.group(2)))
    return names


LOCALE_DIR = re.compile(r'-(?:[a-z]{2,3}(?:-r[A-Z]{2})?|b\+[\w+]+)(?:-|$)')
NEW_API_DIR = re.compile(r'-v(3\d|[4-9]\d)$')
ANDROID_REF = re.compile(r'[@?]\+?\*?android:(?:(\w+)/)?(\w+)')


def unknown_refs(text, known):
    bad = []
    for t, n in ANDROID_REF.findall(text):
        if (t or "attr", n) not in known:
            bad.append((t or "attr", n))
    return bad


def copy_library_res(src, dst, known, dropped_styleable_attrs):
    macros = {}
    for sub in os.listdir(src):
        if sub.startswith("values"):
            for f in os.listdir(os.path.join(src, sub)):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(src, sub, f), encoding="utf-8").read()))
    for sub in sorted(os.listdir(src)):
        if sub.startswith("values") and LOCALE_DIR.search(sub) or NEW_API_DIR.search(sub):
            continue
        os.makedirs(os.path.join(dst, sub), exist_ok=True)
        for f in os.listdir(os.path.join(src, sub)):
            s, d = os.path.join(src, sub, f), os.path.join(dst, sub, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            for _ in range(5):
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if sub.startswith("values"):
                text = filter_values(text, known, dropped_styleable_attrs)
            else:
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'\s+android:(\w+)="([^"]*)"',
                              lambda m: m.group(0) if ("attr", m.group(1)) in known and not unknown_refs(m.group(2), known) else "",
                              text)
            open(d, "w", encoding="utf-8").write(text)


def filter_values(text, known, dropped):
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r'<attr \1', text)
    text = re.sub(r'<attr (name="android:\w+") format="[^"]*"', r'<attr \1', text)
    out, styleable = [], None
    for line in text.split("\n"):
        m = re.search(r'<declare-styleable name="([^"]+)"', line)
        if m:
            styleable = m.group(1)
        attr_decl = re.search(r'<attr name="android:(\w+)"', line)
        bad = unknown_refs(line, known)
        if attr_decl and ("attr", attr_decl.group(1)) not in known:
            if styleable and line.strip().endswith("/>"):
                dropped.setdefault(styleable, set()).add(attr_decl.group(1))
            bad = bad or [("attr", attr_decl.group(1))]
        if bad:
            stripped = line.strip()
            if stripped.startswith(("<item", "<attr")) and (stripped.endswith("/>") or stripped.endswith("</item>")):
                continue
            sys.exit("cannot leave out a multi-line item using %s: %s" % (bad, line))
        if "</declare-styleable>" in line:
            styleable = None
        out.append(line)
    return "\n".join(out)


# ---------------------------------------------------------------- swapping type ids 0x01 <-> 0x04
def swap_ref(v):
    t = v >> 16 & 0xff
    if v >> 24 == 0x7f and t in SWAP:
        return v & 0xff00ffff | SWAP[t] << 16
    return v


def swap_value(buf, off):
    """Res_value at off: size(2) res0(1) dataType(1) data(4)."""
    data_type = buf[off + 3]
    if data_type in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into("<I", buf, off + 4, swap_ref(struct.unpack_from("<I", buf, off + 4)[0]))


def swap_arsc(data):
    buf = bytearray(data)
    _, header_size, _ = struct.unpack_from("<HHI", buf, 0)
    pos = header_size
    out = bytearray(buf[:header_size])
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from("<HHI", buf, pos)
        chunk = bytearray(buf[pos:pos + size])
        if ctype == 0x0200:
            chunk = swap_package(chunk)
        out += chunk
        pos += size
    return bytes(out)


def swap_package(pkg):
    _, hsize, size = struct.unpack_from("<HHI", pkg, 0)
    if struct.unpack_from("<I", pkg, 8)[0] != 0x7f:
        return pkg
    type_strings = struct.unpack_from("<I", pkg, 268)[0]
    # type string pool: swap the offsets of type names 1 and 4
    sp = type_strings
    count = struct.unpack_from("<I", pkg, sp + 8)[0]
    sp_hsize = struct.unpack_from("<H", pkg, sp + 2)[0]
    if count >= 4:
        a, b = sp + sp_hsize + 0 * 4, sp + sp_hsize + 3 * 4
        va, vb = struct.unpack_from("<I", pkg, a)[0], struct.unpack_from("<I", pkg, b)[0]
        struct.pack_into("<I", pkg, a, vb)
        struct.pack_into("<I", pkg, b, va)
        flags = struct.unpack_from("<I", pkg, sp + 16)[0]
        struct.pack_into("<I", pkg, sp + 16, flags & ~1)
    pos = hsize
    head, chunks = bytearray(pkg[:hsize]), []
    while pos < size:
        ctype, ch, csize = struct.unpack_from("<HHI", pkg, pos)
        chunk = bytearray(pkg[pos:pos + csize])
        if ctype in (0x0201, 0x0202):
            tid = chunk[8]
            chunk[8] = SWAP.get(tid, tid)
            if ctype == 0x0201:
                swap_type_chunk(chunk)
        chunks.append((ctype, chunk))
        pos += csize
    # keep pools first, then type specs and types in id order (spec before its types)
    pools = [c for t, c in chunks if t not in (0x0201, 0x0202)]
    typed = [(c[8], 0 if t == 0x0202 else 1, i, c) for i, (t, c) in enumerate(chunks) if t in (0x0201, 0x0202)]
    body = b"".join(pools) + b"".join(c for *_, c in sorted(typed, key=lambda x: x[:3]))
    return head + body


def swap_type_chunk(chunk):
    hsize = struct.unpack_from("<H", chunk, 2)[0]
    flags = chunk[9]
    entry_count, entries_start = struct.unpack_from("<II", chunk, 12)
    for i in range(entry_count):
        if flags & 0x01:  # sparse
            idx, off16 = struct.unpack_from("<HH", chunk, hsize + i * 4)
            off = off16 * 4
        else:
            off = struct.unpack_from("<I", chunk, hsize + i * 4)[0]
            if off == 0xffffffff:
                continue
        e = entries_start + off
        esize, eflags = struct.unpack_from("<HH", chunk, e)
        if eflags & 0x0001:
            parent, count = struct.unpack_from("<II", chunk, e + 8)
            struct.pack_into("<I", chunk, e + 8, swap_ref(parent))
            m = e + esize
            for _ in range(count):
                struct.pack_into("<I", chunk, m, swap_ref(struct.unpack_from("<I", chunk, m)[0]))
                swap_value(chunk, m + 4)
                m += 12
        else:
            swap_value(chunk, e + esize)


def swap_xml(data):
    buf = bytearray(data)
    if len(buf) < 8 or struct.unpack_from("<H", buf, 0)[0] != 0x0003:
        return data
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:
            for i in range(pos + hsize, pos + size, 4):
                struct.pack_into("<I", buf, i, swap_ref(struct.unpack_from("<I", buf, i)[0]))
        elif ctype == 0x0102:
            ext = pos + hsize
            attr_start, attr_size, attr_count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(attr_count):
                swap_value(buf, ext + attr_start + i * attr_size + 12)
        elif ctype == 0x0104:
            swap_value(buf, pos + hsize + 4)
        pos += size
    return bytes(buf)


def swap_package_file(src, dst):
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == "resources.arsc":
                data = swap_arsc(data)
            elif info.filename.endswith(".xml"):
                data = swap_xml(data)
            zout.writestr(info, data)


# ---------------------------------------------------------------- R.java
def framework_attr_ids(android_jar):
    out = run(["javap", "-constants", "-cp", android_jar, "android.R$attr"])
    return {n: int(v) for n, v in re.findall(r'int (\w+) = (-?\d+);', out)}


def fix_r_java(gen_dir, dropped, attr_ids):
    for root, _, files in os.walk(gen_dir):
        for f in files:
            path = os.path.join(root, f)
            text = open(path, encoding="utf-8").read()
            text = re.sub(r'0x7f0([14])([0-9a-fA-F]{4})', lambda m: "0x7f0%s%s" % ("4" if m.group(1) == "1" else "1", m.group(2)), text)
            for styleable, attrs in dropped.items():
                text = add_styleable_attrs(text, styleable, attrs, attr_ids)
            open(path, "w", encoding="utf-8").write(text)


def add_styleable_attrs(text, styleable, attrs, attr_ids):
    m = re.search(r'(public static final int\[\] %s\s*=\s*\{)([^}]*)(\};)' % re.escape(styleable), text)
    if not m:
        return text
    old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    names = {}
    for name, idx in re.findall(r'public static final int %s_(\w+)\s*=\s*(\d+);' % re.escape(styleable), text):
        names[int(idx)] = name
    entries = [(v, names.get(i)) for i, v in enumerate(old)] + [(attr_ids[a], "android_" + a) for a in attrs if a in attr_ids]
    entries.sort()
    text = text[:m.start()] + m.group(1) + " " + ", ".join("0x%08x" % v for v, _ in entries) + " " + m.group(3) + text[m.end():]
    for i, (_, name) in enumerate(entries):
        decl = "public static final int %s_%s" % (styleable, name)
        if decl in text:
            text = re.sub(re.escape(decl) + r'\s*=\s*\d+;', "%s = %d;" % (decl, i), text)
        else:
            text = text.replace(m.group(1), "%s = %d;\n        %s" % (decl, i, m.group(1)), 1)
    return text


def r_packages_used(java_root):
    """Packages whose R the sources import or name, and those that have R$ files."""
    found = set()
    for root, _, files in os.walk(java_root):
        for f in files:
            if f.startswith("R$") or f == "R.java":
                found.add(os.path.relpath(root, java_root).replace(os.sep, "."))
            elif f.endswith((".kt", ".java")):
                text = open(os.path.join(root, f), encoding="utf-8", errors="replace").read()
                found.update(re.findall(r'\b([a-z][\w.]*[a-z0-9_])\.R(?:\$\w+)?\b(?!\w)', text))
    return {p for p in found if "." in p and not p.startswith("android.")}


# ---------------------------------------------------------------- main
def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--project", required=True)
    ap.add_argument("--aars", required=True)
    ap.add_argument("--android-jar", required=True)
    ap.add_argument("--out", required=True)
    a = ap.parse_args()
    main_dir = os.path.join(a.project, "src", "main")
    res, manifest, assets = (os.path.join(main_dir, x) for x in ("res", "AndroidManifest.xml", "assets"))
    out = os.path.abspath(a.out)
    work = os.path.join(out, "res-work")
    shutil.rmtree(work, ignore_errors=True)
    gen = os.path.join(out, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)

    write_public(read_pins(os.path.join(main_dir, "java")), defined_resources(res), os.path.join(work, "public"))
    known = framework_names()
    dropped, lib_dirs, packages = {}, [], []
    for aar in sorted(os.listdir(a.aars)):
        d = os.path.join(a.aars, aar)
        m = os.path.join(d, "AndroidManifest.xml")
        if os.path.isfile(m):
            p = MANIFEST_PACKAGE.search(open(m, encoding="utf-8").read())
            if p:
                packages.append(p.group(1))
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            copy_library_res(os.path.join(d, "res"), os.path.join(work, "lib", aar), known, dropped)
            lib_dirs.append(os.path.join(work, "lib", aar))
    app_package = MANIFEST_PACKAGE.search(open(manifest, encoding="utf-8").read()).group(1)
    r_packages = r_packages_used(os.path.join(main_dir, "java")) | set(packages)
    r_packages.discard(app_package)

    raw = os.path.join(out, "resources-aapt.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK, "-J", gen,
           "--extra-packages", ":".join(sorted(r_packages)), "-F", raw]
    for d in [res, os.path.join(work, "public")] + lib_dirs:
        if os.path.isdir(d):
            cmd += ["-S", d]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    run(cmd)
    apk = os.path.join(out, "resources.ap_")
    swap_package_file(raw, apk)
    fix_r_java(gen, dropped, framework_attr_ids(a.android_jar))

    cfg = os.path.join(out, "generated-test-resources", "robolectric", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, "test_config.properties"), "w").write(
        "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
        % (os.path.abspath(manifest), apk, app_package))


if __name__ == "__main__":
    main()
