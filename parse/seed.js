// Seeds the local Parse Server with the app's content from content.json, through its REST API
// with the master key. Idempotent: every seeded object has a fixed objectId and is created or
// overwritten; objects of the content classes that the seed does not name are deleted.
// Feedback is left as it is. The dictionary file is rebuilt (build_dictionary.py) and uploaded
// again only when its bytes changed.
'use strict';

const crypto = require('crypto');
const fs = require('fs');
const path = require('path');
const { execFileSync } = require('child_process');

const port = process.env.PARSE_PORT || '1337';
const SERVER = `http://localhost:${port}/parse`;
const HEADERS = {
  'X-Parse-Application-Id': process.env.PARSE_APP_ID || 'translator-local',
  'X-Parse-Master-Key': process.env.PARSE_MASTER_KEY || 'translator-local-master',
};

// Object ids the app asks for by id (Activity/SplaceActivity, Database/PrepareDatabase, DbLoader).
const DATA_ID = 'zXEw2HAyd9';
const FILES_ID = '1YEmLZFsNd';
const DB_FILE = path.join(__dirname, 'build', 'dictionary2.db');

async function call(method, route, body, contentType = 'application/json') {
  const res = await fetch(SERVER + route, {
    method,
    headers: { ...HEADERS, 'Content-Type': contentType },
    body: body === undefined ? undefined : contentType === 'application/json' ? JSON.stringify(body) : body,
  });
  const json = await res.json().catch(() => ({}));
  if (!res.ok) {
    throw new Error(`${method} ${route}: ${res.status} ${JSON.stringify(json)}`);
  }
  return { json };
}

// Upserts the given [objectId, fields] pairs: creates the missing objects with their ids and
// overwrites the fields of the others. With prune, deletes the other objects of the class.
async function seedClass(className, objects, prune = true) {
  const all = await call('GET', `/classes/${className}?limit=1000&keys=objectId`);
  const existing = new Set((all.json.results || []).map((o) => o.objectId));
  let created = 0;
  for (const [objectId, fields] of objects) {
    if (existing.has(objectId)) {
      await call('PUT', `/classes/${className}/${objectId}`, fields);
    } else {
      await call('POST', `/classes/${className}`, { objectId, ...fields });
      created++;
    }
  }
  const keep = new Set(objects.map(([id]) => id));
  let deleted = 0;
  for (const objectId of existing) {
    if (prune && !keep.has(objectId)) {
      await call('DELETE', `/classes/${className}/${objectId}`);
      deleted++;
    }
  }
  console.log(`${className}: ${objects.length} objects (${created} created, ${deleted} removed)`);
}

const sha1 = (buf) => crypto.createHash('sha1').update(buf).digest('hex');
const pad = (n, len) => String(n).padStart(len, '0');

async function seedDictionaryFile() {
  execFileSync('python3', [path.join(__dirname, 'build_dictionary.py'), DB_FILE], { stdio: 'inherit' });
  const bytes = fs.readFileSync(DB_FILE);
  const found = await call('GET', `/classes/Files?where=${encodeURIComponent(JSON.stringify({ objectId: FILES_ID }))}`);
  const old = found.json.results.length ? found.json.results[0].content : null;
  if (old && old.url) {
    const res = await fetch(old.url);
    if (res.ok && sha1(Buffer.from(await res.arrayBuffer())) === sha1(bytes)) {
      await seedClass('Files', [[FILES_ID, { content: old }]]);
      console.log(`  content ${old.name} is current`);
      return;
    }
  }
  const uploaded = await call('POST', '/files/dictionary2.db', bytes, 'application/octet-stream');
  await seedClass('Files', [[FILES_ID, { content: { __type: 'File', name: uploaded.json.name } }]]);
  if (old && old.name) {
    // The old file may be gone already (a new checkout keeps its files elsewhere).
    await call('DELETE', `/files/${encodeURIComponent(old.name)}`).catch(() => {});
  }
  console.log(`  content ${uploaded.json.name} (${bytes.length} bytes)`);
}

async function main() {
  const content = JSON.parse(fs.readFileSync(path.join(__dirname, 'content.json'), 'utf8'));

  await seedClass('Data', [[DATA_ID, {
    // Stored by the app as DB_KEY; the dictionary file itself has no password.
    db_password: 'translator-local-db',
    // Stored by the app as BASE_URL: the translation stand-in (stubs/servers, TRANSLATE_PORT).
    base_url: process.env.TRANSLATE_BASE_URL || `http://localhost:${process.env.TRANSLATE_PORT || '8091'}/`,
    db_version: '1',
  }]]);

  await seedDictionaryFile();

  await seedClass('LearnCategory', content.learnCategories.map((c) => [
    `learnCat${pad(c.categoryId, 2)}`,
    { name: c.name, meaning: c.meaning, categoryId: c.categoryId, imagePath: c.imagePath },
  ]));
  await seedClass('LearnCategoryItem', content.learnCategories.flatMap((c) =>
    c.items.map(([title, pronunciation, meaning], i) => [
      `lcItem${pad(c.categoryId, 2)}${pad(i + 1, 2)}`,
      { title, pronunciation, meaning, categoryId: c.categoryId, order: i + 1 },
    ])));
  await seedClass('ListenCategory', content.listenCategories.map((l, i) => [
    `listenCa${pad(i + 1, 2)}`,
    { title_en: l.title_en, en_detail: l.en_detail, title_hi: l.title_hi, hi_detail: l.hi_detail, imagePath: l.imagePath },
  ]));
  await seedClass('ItemTest', content.tests.map(([test_word, var_1, var_2, var_3, var_4, correct_answer], i) => [
    `itemTest${pad(i + 1, 2)}`,
    { test_word, var_1, var_2, var_3, var_4, correct_answer },
  ]));
  // A count without a where clause is only PostgreSQL's row estimate.
  const all = encodeURIComponent(JSON.stringify({ objectId: { $exists: true } }));
  const feedback = await call('GET', `/classes/Feedback?limit=0&count=1&where=${all}`);
  console.log(`Feedback: ${feedback.json.count} objects (kept)`);
}

main().catch((e) => {
  console.error('seed failed:', e.message);
  process.exit(1);
});
