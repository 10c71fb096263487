// Local Parse Server for the app's backend (content classes, the dictionary file, feedback), for
// development and CI. parse-server on PostgreSQL, files on disk through @parse/fs-files-adapter.
// Listens on localhost only (127.0.0.1 and, where present, ::1), port PARSE_PORT (default 1337),
// mounted at /parse. The keys are plain local development values, not secrets.
'use strict';

// Logs go to the console only (start.sh writes them to server.log), read before parse-server loads.
process.env.PARSE_SERVER_LOGS_FOLDER = 'null';
const http = require('http');
const express = require('express');
const { ParseServer } = require('parse-server');
const FSFilesAdapter = require('@parse/fs-files-adapter');

process.chdir(__dirname);
const port = parseInt(process.env.PARSE_PORT || '1337', 10);
const serverURL = `http://localhost:${port}/parse`;

// Every class the app reads or writes, with its fields and public class-level permissions: the
// Android SDK calls without a user session, with the application id and client key only.
const PUBLIC_CLP = {
  find: { '*': true },
  count: { '*': true },
  get: { '*': true },
  create: { '*': true },
  update: { '*': true },
  delete: { '*': true },
  protectedFields: { '*': [] },
};
const schemas = [
  { className: 'Data', fields: { db_password: { type: 'String' }, base_url: { type: 'String' }, db_version: { type: 'String' } } },
  { className: 'Files', fields: { content: { type: 'File' } } },
  { className: 'LearnCategory', fields: { name: { type: 'String' }, meaning: { type: 'String' }, categoryId: { type: 'Number' }, imagePath: { type: 'String' } } },
  { className: 'LearnCategoryItem', fields: { title: { type: 'String' }, pronunciation: { type: 'String' }, meaning: { type: 'String' }, categoryId: { type: 'Number' }, order: { type: 'Number' } } },
  { className: 'ListenCategory', fields: { title_en: { type: 'String' }, en_detail: { type: 'String' }, title_hi: { type: 'String' }, hi_detail: { type: 'String' }, imagePath: { type: 'String' } } },
  { className: 'ItemTest', fields: { test_word: { type: 'String' }, var_1: { type: 'String' }, var_2: { type: 'String' }, var_3: { type: 'String' }, var_4: { type: 'String' }, correct_answer: { type: 'Number' } } },
  { className: 'Feedback', fields: { text: { type: 'String' }, name: { type: 'String' }, email: { type: 'String' } } },
].map((s) => ({ ...s, classLevelPermissions: PUBLIC_CLP }));

const config = {
  appId: process.env.PARSE_APP_ID || 'translator-local',
  masterKey: process.env.PARSE_MASTER_KEY || 'translator-local-master',
  clientKey: process.env.PARSE_CLIENT_KEY || 'translator-local-client',
  databaseURI: process.env.PARSE_DATABASE_URI || 'postgres://parse:parse@localhost:5432/translator_parse',
  serverURL,
  publicServerURL: serverURL,
  // The adapter keeps files under <cwd>/files/<filesSubDirectory>, i.e. parse/files-data here.
  filesAdapter: new FSFilesAdapter({ filesSubDirectory: '../files-data' }),
  // The seed sets the fixed object ids the app queries (Data zXEw2HAyd9, Files 1YEmLZFsNd).
  // Objects created without an objectId still get a generated one.
  allowCustomObjectId: true,
  allowClientClassCreation: true,
  schema: { definitions: schemas, strict: false, lockSchemas: false, deleteExtraFields: false },
  logLevel: process.env.PARSE_LOG_LEVEL || 'info',
};

async function main() {
  const parseServer = new ParseServer(config);
  await parseServer.start();
  const app = express();
  app.use('/parse', parseServer.app);

  const servers = [];
  for (const host of ['127.0.0.1', '::1']) {
    await new Promise((resolve) => {
      const server = http.createServer(app);
      server.once('error', (e) => {
        // ::1 is missing on hosts without IPv6; 127.0.0.1 must work.
        if (host === '127.0.0.1') throw e;
        console.log(`not listening on [${host}]:${port}: ${e.code}`);
        resolve();
      });
      server.listen(port, host, () => {
        servers.push(server);
        console.log(`parse-server listening on ${host}:${port}, serverURL ${serverURL}`);
        resolve();
      });
    });
  }

  const stop = () => {
    for (const s of servers) s.close();
    parseServer.handleShutdown().finally(() => process.exit(0));
    setTimeout(() => process.exit(0), 3000).unref();
  };
  process.on('SIGTERM', stop);
  process.on('SIGINT', stop);
}

main().catch((e) => {
  console.error('parse-server failed to start:', e);
  process.exit(1);
});
