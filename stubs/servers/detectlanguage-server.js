// Stand-in for the DetectLanguage web service (ws.detectlanguage.com, API 0.2), which cannot be
// had here. It serves the real Java client com.detectlanguage:detectlanguage:1.1.0, which sends
// POST /0.2/detect with the form field q (application/x-www-form-urlencoded) and reads
// {"data":{"detections":[{"language":"hi","isReliable":true,"confidence":5.0}]}}, or
// {"error":{"code":...,"message":"..."}} as an APIError. It only tells Devanagari text ("hi")
// from Latin text ("en") by counting the letters of each script. Node 20, no dependencies.
//
// Point the client here with DetectLanguage.apiHost = "127.0.0.1:8092" (DetectLanguage.ssl
// is false by default in 1.1.0, so it speaks plain http).
// Port: env DETECTLANGUAGE_PORT (default 8092), bound to 127.0.0.1.
'use strict';

const http = require('http');

const PATH = '/0.2/detect';

const SCRIPTS = [
    { language: 'hi', letters: /[\u0900-\u097F\uA8E0-\uA8FF]/u },
    { language: 'en', letters: /\p{Script=Latin}/u },
];

// One detection per script found, the larger share first. Confidence grows with the share and
// the number of letters; a result is reliable when it holds most of the letters of a text
// that is not too short.
function detect(text) {
    const counts = SCRIPTS.map((s) => ({ language: s.language, count: 0 }));
    for (const ch of text) {
        if (!/\p{L}|\p{M}/u.test(ch)) {
            continue;
        }
        SCRIPTS.forEach((s, i) => {
            if (s.letters.test(ch)) {
                counts[i].count++;
            }
        });
    }
    const total = counts.reduce((sum, c) => sum + c.count, 0);
    return counts
        .filter((c) => c.count > 0)
        .sort((a, b) => b.count - a.count)
        .map((c) => {
            const share = c.count / total;
            return {
                language: c.language,
                isReliable: share >= 0.8 && c.count >= 3,
                confidence: Math.round(share * Math.min(c.count, 20) * 50) / 100,
            };
        });
}

function send(res, status, body) {
    const json = JSON.stringify(body);
    res.writeHead(status, {
        'Content-Type': 'application/json; charset=utf-8',
        'Content-Length': Buffer.byteLength(json),
    });
    res.end(json);
}

const server = http.createServer((req, res) => {
    const url = new URL(req.url, 'http://localhost');
    if (url.pathname !== PATH) {
        send(res, 404, { error: { code: 404, message: 'Not found: ' + url.pathname } });
        return;
    }
    if (req.method !== 'POST') {
        send(res, 405, { error: { code: 405, message: 'Use POST' } });
        return;
    }
    const chunks = [];
    req.on('data', (c) => chunks.push(c));
    req.on('end', () => {
        const q = new URLSearchParams(Buffer.concat(chunks).toString('utf8')).get('q');
        if (q === null) {
            send(res, 400, { error: { code: 400, message: 'Missing parameter: q' } });
            return;
        }
        send(res, 200, { data: { detections: detect(q) } });
    });
});

const port = Number(process.env.DETECTLANGUAGE_PORT || 8092);
server.listen(port, '127.0.0.1', () => {
    console.log(`detectlanguage stand-in listening on http://127.0.0.1:${port}${PATH}`);
});
