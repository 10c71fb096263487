// Stand-in for the Yandex-style translation web API (v1.5, tr.json/translate) that the app calls
// through Retrofit as getYandexTranslation(key, text, lang, options). That outside service cannot
// be had here, so this small server answers in its format and translates English <-> Hindi with
// a short word and phrase list of its own: the longest known phrase first, else word by word;
// unknown words are kept as they are. Node 20, no dependencies.
//
//   GET or POST /api/v1.5/tr.json/translate?key=...&text=...&lang=en-hi|hi-en&options=1
//   -> {"code":200,"lang":"en-hi","text":["..."]}
//
// Port: env TRANSLATE_PORT (default 8091), bound to 127.0.0.1.
'use strict';

const http = require('http');

const PATH = '/api/v1.5/tr.json/translate';

// [English, Hindi]. The first entry of a Hindi text decides its English reading.
const PAIRS = [
    ['good morning', 'सुप्रभात'],
    ['good night', 'शुभ रात्रि'],
    ['good evening', 'शुभ संध्या'],
    ['thank you very much', 'बहुत बहुत धन्यवाद'],
    ['thank you', 'धन्यवाद'],
    ['thanks', 'धन्यवाद'],
    ['how are you', 'आप कैसे हैं'],
    ['I am fine', 'मैं ठीक हूँ'],
    ['what is your name', 'आपका नाम क्या है'],
    ['what is this', 'यह क्या है'],
    ['where are you', 'आप कहाँ हैं'],
    ['I love you', 'मैं तुमसे प्यार करता हूँ'],
    ['I don\'t know', 'मुझे नहीं पता'],
    ['see you later', 'फिर मिलेंगे'],
    ['welcome', 'स्वागत है'],
    ['excuse me', 'क्षमा कीजिए'],
    ['sorry', 'माफ़ कीजिए'],
    ['happy birthday', 'जन्मदिन मुबारक'],
    ['good luck', 'शुभकामनाएँ'],
    ['hello', 'नमस्ते'],
    ['hi', 'नमस्ते'],
    ['goodbye', 'अलविदा'],
    ['bye', 'अलविदा'],
    ['yes', 'हाँ'],
    ['no', 'नहीं'],
    ['not', 'नहीं'],
    ['please', 'कृपया'],
    ['water', 'पानी'],
    ['book', 'किताब'],
    ['food', 'खाना'],
    ['eat', 'खाना'],
    ['house', 'घर'],
    ['home', 'घर'],
    ['friend', 'दोस्त'],
    ['mother', 'माँ'],
    ['father', 'पिता'],
    ['brother', 'भाई'],
    ['sister', 'बहन'],
    ['love', 'प्यार'],
    ['day', 'दिन'],
    ['night', 'रात'],
    ['morning', 'सुबह'],
    ['evening', 'शाम'],
    ['sun', 'सूरज'],
    ['moon', 'चाँद'],
    ['tree', 'पेड़'],
    ['dog', 'कुत्ता'],
    ['cat', 'बिल्ली'],
    ['school', 'विद्यालय'],
    ['teacher', 'शिक्षक'],
    ['student', 'छात्र'],
    ['name', 'नाम'],
    ['world', 'दुनिया'],
    ['good', 'अच्छा'],
    ['bad', 'बुरा'],
    ['big', 'बड़ा'],
    ['small', 'छोटा'],
    ['beautiful', 'सुंदर'],
    ['happy', 'खुश'],
    ['fine', 'ठीक'],
    ['I', 'मैं'],
    ['you', 'आप'],
    ['we', 'हम'],
    ['they', 'वे'],
    ['he', 'वह'],
    ['she', 'वह'],
    ['that', 'वह'],
    ['this', 'यह'],
    ['my', 'मेरा'],
    ['your', 'आपका'],
    ['what', 'क्या'],
    ['where', 'कहाँ'],
    ['how', 'कैसे'],
    ['and', 'और'],
    ['is', 'है'],
    ['am', 'हूँ'],
    ['are', 'हैं'],
    ['today', 'आज'],
    ['tomorrow', 'कल'],
    ['yesterday', 'कल'],
    ['time', 'समय'],
    ['milk', 'दूध'],
    ['rain', 'बारिश'],
    ['city', 'शहर'],
    ['country', 'देश'],
    ['man', 'आदमी'],
    ['woman', 'औरत'],
    ['child', 'बच्चा'],
    ['go', 'जाना'],
    ['come', 'आना'],
    ['one', 'एक'],
    ['two', 'दो'],
    ['three', 'तीन'],
    ['red', 'लाल'],
    ['language', 'भाषा'],
    ['English', 'अंग्रेज़ी'],
    ['Hindi', 'हिंदी'],
    ['India', 'भारत'],
];

// Other common spellings of Hindi words above (anusvara for chandrabindu, etc.).
const HINDI_VARIANTS = [
    ['हिन्दी', 'Hindi'],
    ['हूं', 'am'],
    ['हां', 'yes'],
    ['मां', 'mother'],
    ['कहां', 'where'],
    ['चांद', 'moon'],
    ['मैं ठीक हूं', 'I am fine'],
    ['आप कहां हैं', 'where are you'],
];

function key(s) {
    return s.normalize('NFC').toLowerCase().trim().split(/\s+/).join(' ');
}

function buildTable(pairs) {
    const table = new Map();
    let longest = 1;
    for (const [from, to] of pairs) {
        const k = key(from);
        if (!table.has(k)) {
            table.set(k, to);
        }
        longest = Math.max(longest, k.split(' ').length);
    }
    return { table, longest };
}

const DIRECTIONS = {
    'en-hi': buildTable(PAIRS),
    'hi-en': buildTable(PAIRS.map(([en, hi]) => [hi, en]).concat(HINDI_VARIANTS)),
};

const EDGE_PUNCT = /^([^\p{L}\p{M}\p{N}]*)(.*?)([^\p{L}\p{M}\p{N}]*)$/su;

// Longest known phrase at each position; a token with no entry is kept as it is.
function translate(text, { table, longest }) {
    const tokens = text.normalize('NFC').trim().split(/\s+/).filter((t) => t.length > 0)
        .map((t) => {
            const m = EDGE_PUNCT.exec(t);
            return { raw: t, lead: m[1], core: m[2].toLowerCase(), trail: m[3] };
        });
    const out = [];
    let i = 0;
    while (i < tokens.length) {
        let matched = 0;
        for (let n = Math.min(longest, tokens.length - i); n >= 1 && !matched; n--) {
            const words = tokens.slice(i, i + n);
            // A phrase may not run across punctuation inside it.
            const inner = words.slice(0, -1).some((w) => w.trail) || words.slice(1).some((w) => w.lead);
            const phrase = words.map((w) => w.core).join(' ');
            if (!inner && table.has(phrase)) {
                out.push(words[0].lead + table.get(phrase) + words[n - 1].trail);
                matched = n;
            }
        }
        if (!matched) {
            out.push(tokens[i].raw);
            matched = 1;
        }
        i += matched;
    }
    return out.join(' ');
}

function send(res, status, body) {
    const json = JSON.stringify(body);
    res.writeHead(status, {
        'Content-Type': 'application/json; charset=utf-8',
        'Content-Length': Buffer.byteLength(json),
    });
    res.end(json);
}

function answer(res, params) {
    const texts = params.getAll('text');
    const lang = params.get('lang');
    if (texts.length === 0) {
        send(res, 400, { code: 502, message: 'Invalid parameter: text' });
    } else if (!lang || !DIRECTIONS[lang]) {
        send(res, 400, { code: 501, message: 'The specified translation direction is not supported' });
    } else {
        send(res, 200, { code: 200, lang, text: texts.map((t) => translate(t, DIRECTIONS[lang])) });
    }
}

const server = http.createServer((req, res) => {
    const url = new URL(req.url, 'http://localhost');
    if (url.pathname !== PATH) {
        send(res, 404, { code: 404, message: 'Not found: ' + url.pathname });
        return;
    }
    if (req.method === 'GET') {
        answer(res, url.searchParams);
        return;
    }
    if (req.method !== 'POST') {
        send(res, 405, { code: 405, message: 'Method not allowed' });
        return;
    }
    const chunks = [];
    req.on('data', (c) => chunks.push(c));
    req.on('end', () => {
        // Form fields and query fields are read together, as the service accepted both.
        const params = new URLSearchParams(url.search);
        for (const [k, v] of new URLSearchParams(Buffer.concat(chunks).toString('utf8'))) {
            params.append(k, v);
        }
        answer(res, params);
    });
});

const port = Number(process.env.TRANSLATE_PORT || 8091);
server.listen(port, '127.0.0.1', () => {
    console.log(`translate stand-in listening on http://127.0.0.1:${port}${PATH}`);
});
