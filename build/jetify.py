#!/usr/bin/env python3
"""jetify.py DIR : rewrites the support-library names in the class files under DIR to their androidx
names, as the Android build's Jetifier does for a library built before androidx (Glide 3)."""
import os, struct, sys

NAMES = {b'android/support/v4/app/': b'androidx/fragment/app/'}


def rewrite(data):
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    pos, i = 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in NAMES.items():
                text = text.replace(old, new)
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            pos += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
                    19: 2, 20: 2}[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
            i += 1 if tag in (5, 6) else 0
        i += 1
    return bytes(out + data[pos:])


for folder, _, files in os.walk(sys.argv[1]):
    for name in files:
        path = os.path.join(folder, name)
        if name.endswith('.class'):
            with open(path, 'rb') as f:
                data = f.read()
            if any(old in data for old in NAMES):
                with open(path, 'wb') as f:
                    f.write(rewrite(data))
