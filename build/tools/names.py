#!/usr/bin/env python3
"""Mend recurring obfuscated / renamed library names in recovered .java/.kt files.

Usage: python3 /work/tools/names.py FILE_OR_DIR...

Rewrites in place, idempotently, changing only the tokens that need it:
  * imports of obfuscated/renamed library classes -> the real library class
    (and the simple name used in the file body, plus its member letters);
  * fully qualified body references (g3.b_2.o(...)) alike;
  * R8-merged static helpers (u5.a_2, *.ViewBindings, ...): each mapped member
    call is pointed at its real class, the import of the helper is kept only
    while unmapped members remain;
  * recurring obfuscated member calls on AndroidX Fragment/DialogFragment.
See /work/tools/names-table.md for the table.
"""
import os
import re
import sys

INTR = 'kotlin.jvm.internal.Intrinsics'
LAMBDA = 'kotlin.jvm.internal.Lambda'
F0 = 'kotlin.jvm.functions.Function0'
F1 = 'kotlin.jvm.functions.Function1'
F2 = 'kotlin.jvm.functions.Function2'
UNIT = 'kotlin.Unit'
REFL = 'kotlin.jvm.internal.Reflection'
KPROP = 'kotlin.reflect.KProperty'
LAZY = 'kotlin.Lazy'
VB = 'androidx.viewbinding.ViewBindings'
NHF = 'androidx.navigation.fragment.NavHostFragment'
LOK = 'androidx.lifecycle.LifecycleOwnerKt'
RESKT = 'kotlin.ResultKt'
FVLK = 'androidx.fragment.app.FragmentViewModelLazyKt'
VMKT = 'androidx.lifecycle.ViewModelKt'

# Intrinsics member letters / renamed members.  A value may be a dict
# {arity: name} where the same letter stands for two overloads.
_intr_members = {
    'o': 'throwUninitializedPropertyAccessException',
    'g': 'checkNotNullExpressionValue',
    'i': {1: 'checkNotNull', 2: 'checkNotNullParameter'},
    'e': {1: 'checkNotNull', 2: 'checkNotNull'},
    'c': 'areEqual',
    'throwUninitialized': 'throwUninitializedPropertyAccessException',
    'throwUninitializedProperty': 'throwUninitializedPropertyAccessException',
    'checkParameter': 'checkNotNullParameter',
    'checkParameterNotNull': 'checkNotNullParameter',
    'checkExpression': 'checkNotNullExpressionValue',
    'checkExpressionValue': 'checkNotNullExpressionValue',
    'checkExpressionNotNull': 'checkNotNullExpressionValue',
    'checkNotNullValue': 'checkNotNullExpressionValue',
}
_refl_members = {m: 'getOrCreateKotlinClass' for m in ('a', 'kotlinClass', 'classOf', 'kClassOf', 'of')}
_unit_members = {'a': 'INSTANCE'}

# obfuscated/renamed class -> (real class, {member: real member})
CLASSES = {}
for n in ('g3.b_2', 'g3.Intrinsics', 'checks.NullChecks', 'checks.Intrinsics', 'runtime.Intrinsics',
          'kotlinjvm.Intrinsics', 'intrinsics.Intrinsics', 'internal.Intrinsics'):
    CLASSES[n] = (INTR, _intr_members)
for n in ('te.j_2', 'te.Lambda', 'te.LambdaBase', 'runtime.LambdaBase', 'lambda.LambdaBase', 'lambda.Lambda',
          'lambdas.LambdaBase', 'jvm.LambdaBase', 'internal.LambdaBase', 'kotlinlambda.Lambda'):
    CLASSES[n] = (LAMBDA, {})
for n in ('se.a_2', 'se.Function0', 'se.Action', 'functions.Action'):
    CLASSES[n] = (F0, {})
for n in ('se.l_2', 'se.Function1', 'functions.Function1', 'kotlinfunctions.Function1'):
    CLASSES[n] = (F1, {})
CLASSES['se.p'] = (F2, {})
for n in ('ie.l_2', 'ie.Unit', 'unit.Unit', 'core.Unit', 'base.Unit', 'kotlincore.Unit', 'unit.UnitValue',
          'stdlib.UnitValue'):
    CLASSES[n] = (UNIT, _unit_members)
for n in ('te.t_2', 'te.Reflection', 'internal.Reflection', 'runtime.ProductRouter', 'runtime.ClassReferences',
          'lambdas.ProductRouter', 'jvm.ProductRouter'):
    CLASSES[n] = (REFL, _refl_members)
for n in ('ze.g_2', 'ze.KProperty', 'reflect.KProperty', 'kotlinreflect.KProperty'):
    CLASSES[n] = (KPROP, {})
for n in ('ie.e_2', 'ie.LazyValue', 'core.LazyValue', 'stdlib.LazyValue', 'lazyinit.LazyValue', 'lazy.LazyValue'):
    CLASSES[n] = (LAZY, {})
for n in ('ie.Pair', 'pairs.Pair', 'tuples.Pair2', 'stdlib.Pair2', 'core.Pair2'):
    CLASSES[n] = ('kotlin.Pair', {})
CLASSES['te.DefaultConstructorMarker'] = ('kotlin.jvm.internal.DefaultConstructorMarker', {})
CLASSES['androidx.lifecycle.w0_2'] = ('androidx.lifecycle.ViewModelLazy', {})
CLASSES['androidx.lifecycle.g0_2'] = ('androidx.lifecycle.Observer', {})
CLASSES['androidx.lifecycle.z0'] = ('androidx.lifecycle.ViewModelStoreOwner', {})
CLASSES['androidx.fragment.app.m_2'] = ('androidx.fragment.app.DialogFragment', {})
_strings = {'t0': 'trim', 'W': 'contains', 'p0': {2: 'startsWith|, false'}}
for n in ('bf.n_2', 'bf.StringsKt', 'text.StringsKt', 'strings.StringsKt'):
    CLASSES[n] = ('kotlin.text.StringsKt', _strings)
CLASSES['v1.a_2'] = ('androidx.viewbinding.ViewBinding', {})
CLASSES['v1.ViewBinding'] = ('androidx.viewbinding.ViewBinding', {})

# R8-merged static helpers: member -> (real class, real member).  Unmapped
# members stay on the helper (the app's own class, see names-table.md).
_vb = {m: (VB, 'findChildViewById') for m in ('l', 'findChildViewById', 'findChildView', 'find', 'findChild')}
_nav = {m: (NHF, 'findNavController') for m in ('m', 'findNavController')}
_lok = {m: (LOK, 'getLifecycleScope') for m in ('o', 'getLifecycleScope')}
_res = {'z': (RESKT, 'throwOnFailure')}
HELPERS = {}
for n in ('u5.a_2', 'u5.ViewBindings', 'navigation.ViewBindings', 'views.ViewFinder', 'app.navigation.ViewBindings',
          'viewutil.ViewFinder', 'views.ViewLookup', 'util.ViewBindings', 'views.ViewBindings',
          'bindingutil.ViewLookup', 'app.util.ViewBindings', 'helpers.ViewBindings', 'bindings.ViewBindings',
          'app.views.ViewFinder', 'viewutil.ViewLookup', 'viewbinding.ViewBindings', 'layout.ViewLookup',
          'app.viewbinding.ViewBindings'):
    HELPERS[n] = dict(_vb, **_nav, **_lok)
HELPERS['u5.a_2'].update(_res)
HELPERS['y3.l_2'] = {'d': ('kotlin.LazyKt', 'lazy')}
HELPERS['androidx.fragment.app.r0_2'] = {'j': (FVLK, 'createViewModelLazy'), 'x': (VMKT, 'getViewModelScope')}

# Instance member calls on AndroidX Fragment / DialogFragment (none of these
# names is declared anywhere in the tree, so the call can only be the library's).
MEMBER_CALLS = [
    (r'\.s1\(\)\.M\(\)', '.requireActivity().getViewModelStore()'),
    (r'\.s1\(\)', '.requireActivity()'),
    (r'\.u1\(\)', '.requireContext()'),
    (r'\.Q0\(\)', '.getViewLifecycleOwner()'),
    (r'\.N0\(\)', '.getResources()'),
    (r'\.F0\(\)', '.getContext()'),
    (r'\.D0\(\)', '.getActivity()'),
    (r'\.O0\(', '.getString('),
    (r'\.P0\(', '.getString('),
    (r'\.C1\(', '.startActivity('),
    (r'\.F1\(false, false\)', '.dismiss()'),
    (r'\.F1\(true, false\)', '.dismissAllowingStateLoss()'),
]

IMPORT_RE = re.compile(r'^(import[ \t]+)([\w.]+)([ \t]*;?)[ \t]*$', re.M)


def split_args(s, start):
    """Count top-level args of the call whose '(' is at s[start]; return (count, end) or (None, None)."""
    depth, i, n, nonblank = 0, start, 0, False
    quote = None
    while i < len(s):
        ch = s[i]
        if quote:
            if ch == '\\':
                i += 2
                continue
            if ch == quote:
                quote = None
        elif ch in '"\'':
            quote = ch
            nonblank = True
        elif ch in '([{':
            depth += 1
            if depth > 1:
                nonblank = True
        elif ch in ')]}':
            depth -= 1
            if depth == 0:
                return (n + 1 if nonblank else 0), i
        elif ch == ',' and depth == 1:
            n += 1
        elif not ch.isspace():
            nonblank = True
        i += 1
    return None, None


def simple(fq):
    return fq.rsplit('.', 1)[-1]


def declared_or_imported(text, name, skip_fq=None):
    for m in IMPORT_RE.finditer(text):
        fq = m.group(2)
        if simple(fq) == name and fq != skip_fq:
            return fq
    if re.search(r'\b(class|interface|object|enum)\s+' + re.escape(name) + r'\b', text):
        return '<declared>'
    return None


def rewrite_members(text, ref_re, members, target_for):
    """Rewrite `<ref>.member(` occurrences.  target_for(member_real) -> replacement qualifier."""
    out, pos = [], 0
    for m in ref_re.finditer(text):
        mem = m.group('mem')
        real = members.get(mem)
        if real is None:
            continue
        qual, name = target_for(real)
        if isinstance(name, dict):
            paren = m.end()
            if paren >= len(text) or text[paren] != '(':
                continue
            n, _ = split_args(text, paren)
            name = name.get(n)
            if name is None:
                continue
        out.append(text[pos:m.start()])
        if '|' in name:  # extra trailing argument(s) of the real overload
            name, extra = name.split('|', 1)
            n, close = split_args(text, m.end())
            out.append(qual + '.' + name + text[m.end():close] + extra)
            pos = close
            continue
        out.append(qual + '.' + name)
        pos = m.end()
    out.append(text[pos:])
    return ''.join(out)


def add_import(text, fq, kotlin):
    if re.search(r'^import\s+' + re.escape(fq) + r'[ \t]*;?[ \t]*$', text, re.M):
        return text
    line = 'import %s%s\n' % (fq, '' if kotlin else ';')
    imps = list(IMPORT_RE.finditer(text))
    if imps:
        at = imps[-1].end() + 1
        return text[:at] + line + text[at:]
    m = re.search(r'^package\s+[\w.]+\s*;?[ \t]*\n', text, re.M)
    at = m.end() if m else 0
    return text[:at] + '\n' + line + text[at:]


def qualifier(text, fq, old_fq=None):
    """Simple name if it is free in this file (or already imported), else the full name."""
    s = simple(fq)
    other = declared_or_imported(text, s, skip_fq=old_fq)
    if other is None or other == fq:
        return s, True
    return fq, False


def process(text, kotlin):
    orig = text
    needed = set()
    # 1. whole-class renames
    for old, (new, members) in CLASSES.items():
        olds = simple(old)
        imp = re.search(r'^import\s+' + re.escape(old) + r'[ \t]*;?[ \t]*\n', text, re.M)
        fq_used = re.search(r'(?<![\w.])' + re.escape(old) + r'\b', text[imp.end():] if imp else text)
        if not imp and not fq_used:
            continue
        if imp:
            text = text[:imp.start()] + text[imp.end():]
        q, imported = qualifier(text, new, old_fq=old)
        if imported and q != new:
            needed.add(new)
        if fq_used:
            if members:
                ref = re.compile(r'(?<![\w.])' + re.escape(old) + r'\.(?P<mem>\w+)')
                text = rewrite_members(text, ref, members, lambda r: (q, r))
            text = re.sub(r'(?<![\w.])' + re.escape(old) + r'(?![\w$])', q, text)
        if imp:
            if members:
                ref = re.compile(r'(?<![\w.$])' + re.escape(olds) + r'\.(?P<mem>\w+)')
                text = rewrite_members(text, ref, members, lambda r: (q, r))
            if olds != q:
                text = re.sub(r'(?<![\w.$])' + re.escape(olds) + r'(?![\w$])', q, text)
    # 2. merged static helpers
    for old, members in HELPERS.items():
        olds = simple(old)
        imp = re.search(r'^import\s+' + re.escape(old) + r'[ \t]*;?[ \t]*\n', text, re.M)
        pats = [re.compile(r'(?<![\w.])' + re.escape(old) + r'\.(?P<mem>\w+)(?=\s*\()')]
        if imp:
            pats.append(re.compile(r'(?<![\w.$])' + re.escape(olds) + r'\.(?P<mem>\w+)(?=\s*\()'))
        for ref in pats:
            def tgt(r):
                q, imported = qualifier(text, r[0])
                if imported and q != r[0]:
                    needed.add(r[0])
                return q, r[1]
            text = rewrite_members(text, ref, members, tgt)
        if imp and not re.search(r'(?<![\w.$])' + re.escape(olds) + r'(?![\w$])',
                                 text[:imp.start()] + text[imp.end():]):
            text = text.replace(imp.group(0), '', 1)
    # 3. Fragment members
    for pat, rep in MEMBER_CALLS:
        text = re.sub(pat, rep, text)
    for fq in sorted(needed):
        text = add_import(text, fq, kotlin)
    return text


def files(args):
    for a in args:
        if os.path.isdir(a):
            for dp, dn, fn in os.walk(a):
                dn.sort()
                for f in sorted(fn):
                    if f.endswith(('.java', '.kt')):
                        yield os.path.join(dp, f)
        elif a.endswith(('.java', '.kt')):
            yield a


def main(argv):
    changed = 0
    for p in files(argv[1:]):
        with open(p, encoding='utf-8', errors='surrogateescape') as fh:
            s = fh.read()
        t = process(s, p.endswith('.kt'))
        if t != s:
            with open(p, 'w', encoding='utf-8', errors='surrogateescape') as fh:
                fh.write(t)
            changed += 1
    print('names.py: %d file(s) changed' % changed)


if __name__ == '__main__':
    main(sys.argv)
