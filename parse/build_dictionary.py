#!/usr/bin/env python3
"""Builds the offline dictionary SQLite file (dictionary2.db) from the word list in content.json.

Tables as Database/DataHelper.java reads them:
  tblen(_id, SrNo, enword, enpronounce, fav)    one row per word, sorted by word
  tblrel(SrNo, wordid)                          one row per meaning of a word
  tblmeans(wordid, enmeans, wdtype, synonyms, hnmeans)
Plain SQLite (no password), user_version 1 (DataHelper opens it with version 1).

Usage: build_dictionary.py [OUTPUT]   (default: build/dictionary2.db beside this script)
The same content always gives the same bytes, so the seed can tell whether it changed.
"""
import json
import os
import sqlite3
import sys

HERE = os.path.dirname(os.path.abspath(__file__))


def build(out_path):
    with open(os.path.join(HERE, "content.json"), encoding="utf-8") as f:
        words = json.load(f)["dictionary"]
    words = sorted(words, key=lambda w: w[0].lower())

    os.makedirs(os.path.dirname(out_path), exist_ok=True)
    tmp = out_path + ".tmp"
    if os.path.exists(tmp):
        os.remove(tmp)
    db = sqlite3.connect(tmp)
    db.executescript("""
        CREATE TABLE android_metadata (locale TEXT);
        CREATE TABLE tblen (_id INTEGER PRIMARY KEY, SrNo INTEGER NOT NULL, enword TEXT NOT NULL,
                            enpronounce TEXT, fav INTEGER NOT NULL DEFAULT 0);
        CREATE TABLE tblrel (SrNo INTEGER NOT NULL, wordid INTEGER NOT NULL);
        CREATE TABLE tblmeans (wordid INTEGER PRIMARY KEY, enmeans TEXT, wdtype TEXT, synonyms TEXT,
                               hnmeans TEXT);
        CREATE INDEX idx_tblen_srno ON tblen (SrNo);
        CREATE INDEX idx_tblrel_srno ON tblrel (SrNo);
    """)
    db.execute("INSERT INTO android_metadata (locale) VALUES (?)", ("en_US",))
    word_id = 0
    for number, (word, pronounce, senses) in enumerate(words, start=1):
        db.execute("INSERT INTO tblen (_id, SrNo, enword, enpronounce, fav) VALUES (?, ?, ?, ?, 0)",
                   (number, number, word, pronounce))
        for wdtype, enmeans, synonyms, hnmeans in senses:
            word_id += 1
            db.execute("INSERT INTO tblrel (SrNo, wordid) VALUES (?, ?)", (number, word_id))
            db.execute("INSERT INTO tblmeans (wordid, enmeans, wdtype, synonyms, hnmeans) "
                       "VALUES (?, ?, ?, ?, ?)", (word_id, enmeans, wdtype, synonyms, hnmeans))
    db.execute("PRAGMA user_version = 1")
    db.commit()
    db.execute("VACUUM")
    db.close()
    os.replace(tmp, out_path)
    print("%s: %d words, %d meanings" % (out_path, len(words), word_id))


if __name__ == "__main__":
    build(sys.argv[1] if len(sys.argv) > 1 else os.path.join(HERE, "build", "dictionary2.db"))
