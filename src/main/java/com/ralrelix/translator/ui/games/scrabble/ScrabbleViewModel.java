/*
 * Runs a letter-unscramble game. generateWord fetches one LearnCategoryItem row from Parse, at an
 * offset kept in SharedPrefs, and keeps its lowercased title as the answer. It posts the title's
 * shuffled letters as tiles and the row's meaning as the clue. addLetter and removeWordAtIndex
 * move tiles into and out of answer slots, drawing slot numbers from indexPool and returning them
 * to it. checkAnswer compares the placed tiles, ordered by slot, with the answer. resetCurrentGame
 * reshuffles without fetching, so it does nothing until generateWord has succeeded once.
 */
package com.ralrelix.translator.ui.games.scrabble;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralrelix.translator.Model.AnswerWrapper;
import com.ralrelix.translator.Model.CharacterWrapper;
import com.ralrelix.translator.Model.VocabularyWord;
import com.ralrelix.translator.util.SharedPrefs;
import com.ralrelix.translator.util.SingleLiveEvent;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ScrabbleViewModel extends AndroidViewModel {

    /**
     * Only ever set to an empty list, by generateWord.
     */
    private MutableLiveData<List<CharacterWrapper>> selectedCharactersLiveData = new MutableLiveData<>();
    /**
     * Tiles of the current answer; a tile's selectedIndex is the slot it occupies, or null while
     * it is loose. addLetter and removeWordAtIndex change this same list object in place and then
     * post it again.
     */
    private MutableLiveData<List<CharacterWrapper>> availableCharactersLiveData = new MutableLiveData<>();
    /**
     * Carries the clue rather than the answer: generateWord posts the meaning as fetched, and
     * resetCurrentGame posts the lowercased copy kept in hint.
     */
    private MutableLiveData<String> currentWordLiveData = new MutableLiveData<>();
    /**
     * Gets one result per answer position from checkAnswer, or an empty list when the slots are
     * not all filled or no word is loaded.
     */
    private MutableLiveData<List<AnswerWrapper>> answerLiveData = new SingleLiveEvent<>();

    /**
     * Free slot numbers in ascending order, so addLetter always fills the lowest gap; slots of
     * pre-placed spaces never enter it, e.g. "ab cd" starts as [0, 1, 3, 4].
     */
    private List<Integer> indexPool = new ArrayList<>();

    private String word;
    private String hint;
    /**
     * Skip offset for the Parse query, reread from SharedPrefs on each generateWord call.
     */
    private int selected;

    int totalCharacters = 0;

    public ScrabbleViewModel(Application application) {
        super(application);
    }

    /**
     * Collects every tile that has a slot, pre-placed spaces included, and orders them by slot
     * number. Only when their count equals the answer length does it record, per position, whether
     * the tile matches. For "cat" with t in slot 2, c in 0 and a in 1, the order becomes c, a, t
     * and all three results are true.
     */
    void checkAnswer() {
        List<AnswerWrapper> answerWrappers = new ArrayList<>();
        List<CharacterWrapper> available = availableCharactersLiveData.getValue();

        List<CharacterWrapper> selectedCharacters = new ArrayList<>();

        if (available != null) {
            for (CharacterWrapper wrapper : available) {
                if (wrapper.getSelectedIndex() != null) {
                    selectedCharacters.add(wrapper);
                }
            }
        }

        // Every tile here has a non-null slot, so compareTo is never called on null; sorting turns
        // the shuffled list order into reading order.
        Collections.sort(selectedCharacters, new Comparator<CharacterWrapper>() {
            @Override
            public int compare(CharacterWrapper o1, CharacterWrapper o2) {
                return o1.getSelectedIndex().compareTo(o2.getSelectedIndex());
            }
        });

        if (word != null && selectedCharacters.size() == word.toCharArray().length) {
            char[] chars = word.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (selectedCharacters.get(i).getCharacter() == chars[i]) {
                    answerWrappers.add(new AnswerWrapper(i, true, selectedCharacters.get(i).getCharacter()));
                } else {
                    answerWrappers.add(new AnswerWrapper(i, false, selectedCharacters.get(i).getCharacter()));
                }
            }
        }

        answerLiveData.setValue(answerWrappers);
    }

    /**
     * Clears the slot pool, then builds tiles in an asynchronous callback. A failed query or an
     * empty result posts nothing, so the previous tiles stay while indexPool is empty.
     */
    void generateWord() {
        indexPool.clear();
        selectedCharactersLiveData.setValue(new ArrayList<>());

        selected = SharedPrefs.Companion.getInstance(getApplication()).getSelectedWord();
        if (selected == -1) {
            selected = 0;
        }

        ParseQuery<ParseObject> query = ParseQuery.getQuery("LearnCategoryItem");
        // Skip plus a limit of 1 selects the single row at position selected.
        query.setSkip(selected);
        query.setLimit(1);

        // setValue is called inside this callback, and LiveData requires that on the main thread.
        query.findInBackground((objects, e) -> {
            if (e == null) {
                if (objects != null) {
                    List<VocabularyWord> categoryItems = new ArrayList<>();
                    for (ParseObject categoryItem : objects) {
                        VocabularyWord vocabularyWord = new VocabularyWord();
                        vocabularyWord.setTitle(categoryItem.getString("title"));
                        vocabularyWord.setMeaning(categoryItem.getString("meaning"));
                        vocabularyWord.setCategoryId(categoryItem.getInt("categoryId"));
                        categoryItems.add(vocabularyWord);
                    }
                    if (categoryItems.size() > 0) {
                        VocabularyWord vocabularyWord = categoryItems.get(0);
                        String title = vocabularyWord.getTitle();
                        String[] words = title.split(" ");

                        // 18 characters, spaces counted, is the longest title accepted; retry
                        // returns to 0 only here.
                        if (title.length() <= 18) {
                            retry = 0;
                            // Each word is shuffled on its own, so the tile list keeps the words
                            // in order and mixes only the letters inside each one.
                            if (words.length >= 2) {
                                List<List<Character>> charactersLists = new ArrayList<>();
                                for (int i = 0; i < words.length; i++) {
                                    String s = words[i];
                                    List<Character> characters = new ArrayList<>();
                                    for (char character : s.toLowerCase().toCharArray()) {
                                        characters.add(character);
                                    }
                                    Collections.shuffle(characters);
                                    charactersLists.add(characters);
                                }

                                totalCharacters = title.length();
                                word = title.toLowerCase();
                                currentWordLiveData.setValue(vocabularyWord.getMeaning());
                                hint = vocabularyWord.getMeaning().toLowerCase();
                                List<CharacterWrapper> wrappers = new ArrayList<>();
                                int characterIndex = 0;
                                // Tile numbers run on across words: for "ab cd" the letters get 0,
                                // 1, 3 and 4, and the space gets 2 and already sits in slot 2.
                                for (int i = 0; i < charactersLists.size(); i++) {
                                    List<Character> characters = charactersLists.get(i);
                                    for (int j = 0; j < characters.size(); j++) {
                                        wrappers.add(new CharacterWrapper(characters.get(j), false, characterIndex));
                                        indexPool.add(characterIndex);
                                        characterIndex++;
                                    }
                                    // The space between words is pre-placed at its own index
                                    if (i != charactersLists.size() - 1) {
                                        CharacterWrapper emptyWrapper = new CharacterWrapper(' ', false, characterIndex);
                                        emptyWrapper.setUsed(true);
                                        emptyWrapper.setSelectedIndex(characterIndex);
                                        wrappers.add(emptyWrapper);
                                        characterIndex++;
                                    }
                                }
                                availableCharactersLiveData.setValue(wrappers);
                            } else {
                                // With a single word, tile i and free slot i share the same
                                // number, so indexPool starts as 0 up to length minus 1.
                                List<Character> characters = new ArrayList<>();
                                for (char character : title.toLowerCase().toCharArray()) {
                                    characters.add(character);
                                }
                                Collections.shuffle(characters);
                                totalCharacters = characters.size();
                                word = title.toLowerCase();
                                currentWordLiveData.setValue(vocabularyWord.getMeaning());
                                hint = vocabularyWord.getMeaning().toLowerCase();
                                List<CharacterWrapper> wrappers = new ArrayList<>();
                                for (int i = 0; i < characters.size(); i++) {
                                    wrappers.add(new CharacterWrapper(characters.get(i), false, i));
                                    indexPool.add(i);
                                }
                                availableCharactersLiveData.setValue(wrappers);
                            }
                        } else {
                            // The offset is saved before retrying because the recursive call
                            // rereads it from SharedPrefs and so fetches the next row.
                            selected++;
                            SharedPrefs.Companion.getInstance(getApplication()).setSelectedWord(selected);
                            retry++;
                            // Once retry reaches 3 the chain stops with nothing posted.
                            if (retry < 3) {
                                generateWord();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Puts the tile at list position index into the lowest free slot: with indexPool [0, 1, 3, 4]
     * it gets slot 0 and the pool becomes [1, 3, 4]. index must be a valid position in the tile
     * list.
     */
    void addLetter(CharacterWrapper character, int index) {
        List<CharacterWrapper> available = availableCharactersLiveData.getValue();
        if (available != null) {
            CharacterWrapper selected = available.get(index);
            selected.setUsed(true);
            if (indexPool.size() > 0) {
                selected.setSelectedIndex(indexPool.get(0));
                indexPool.remove(0);
                Collections.sort(indexPool);
                available.set(index, selected);
                // Posting the same list again is what tells observers that a tile changed.
                availableCharactersLiveData.setValue(available);
            }
        }
    }

    /**
     * Frees the tile at list position index and returns slot indexAnswered to the pool. The scan
     * only confirms that some tile holds that slot, so callers pass the position of that same
     * tile. With pool [3, 4], removing slot 1 gives [1, 3, 4], and the next addLetter refills slot
     * 1. Any exception, including one from a null list in the loop, is printed and swallowed.
     */
    void removeWordAtIndex(int indexAnswered, int index) {
        try {
            List<CharacterWrapper> available = availableCharactersLiveData.getValue();
            CharacterWrapper selected = null;
            for (CharacterWrapper characterWrapper : available) {
                // The Integer slot is unboxed here, so numbers are compared rather than object
                // identity.
                if (characterWrapper.getSelectedIndex() != null && characterWrapper.getSelectedIndex() == indexAnswered) {
                    selected = characterWrapper;
                }
            }

            if (available != null && selected != null) {
                CharacterWrapper currentWrapper = available.get(index);
                currentWrapper.setUsed(false);
                currentWrapper.setSelectedIndex(null);
                indexPool.add(indexAnswered);
                Collections.sort(indexPool);
                availableCharactersLiveData.setValue(available);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LiveData<List<CharacterWrapper>> getSelectedCharactersLiveData() {
        return selectedCharactersLiveData;
    }

    public LiveData<String> getCurrentWordLiveData() {
        return currentWordLiveData;
    }

    public LiveData<List<CharacterWrapper>> getAvailableCharactersLiveData() {
        return availableCharactersLiveData;
    }

    public LiveData<List<AnswerWrapper>> getAnswerLiveData() {
        return answerLiveData;
    }

    /**
     * Counts over-long titles fetched in a row during one generateWord chain.
     */
    private int retry = 0;

    /**
     * Builds fresh shuffled tiles for the current answer, numbered as in generateWord, with every
     * letter slot free again.
     */
    public void resetCurrentGame() {
        if (word != null && hint != null) {
            indexPool.clear();
            currentWordLiveData.setValue(hint);
            String title = word;
            String[] words = title.split(" ");
            // Words over 18 characters are not reshuffled here and fall through to the branch
            // below.
            if (word.length() <= 18) {
                if (words.length >= 2) {
                    List<List<Character>> charactersLists = new ArrayList<>();
                    for (int i = 0; i < words.length; i++) {
                        String s = words[i];
                        List<Character> characters = new ArrayList<>();
                        for (char character : s.toLowerCase().toCharArray()) {
                            characters.add(character);
                        }
                        Collections.shuffle(characters);
                        charactersLists.add(characters);
                    }

                    totalCharacters = word.length();
                    word = word.toLowerCase();
                    currentWordLiveData.setValue(hint);
                    List<CharacterWrapper> wrappers = new ArrayList<>();
                    int characterIndex = 0;
                    for (int i = 0; i < charactersLists.size(); i++) {
                        List<Character> characters = charactersLists.get(i);
                        for (int j = 0; j < characters.size(); j++) {
                            wrappers.add(new CharacterWrapper(characters.get(j), false, characterIndex));
                            indexPool.add(characterIndex);
                            characterIndex++;
                        }
                        if (i != charactersLists.size() - 1) {
                            CharacterWrapper emptyWrapper = new CharacterWrapper(' ', false, characterIndex);
                            emptyWrapper.setUsed(true);
                            emptyWrapper.setSelectedIndex(characterIndex);
                            wrappers.add(emptyWrapper);
                            characterIndex++;
                        }
                    }
                    availableCharactersLiveData.setValue(wrappers);
                } else {
                    List<Character> characters = new ArrayList<>();
                    for (char character : word.toLowerCase().toCharArray()) {
                        characters.add(character);
                    }
                    Collections.shuffle(characters);
                    totalCharacters = characters.size();
                    word = word.toLowerCase();
                    currentWordLiveData.setValue(hint);
                    List<CharacterWrapper> wrappers = new ArrayList<>();
                    for (int i = 0; i < characters.size(); i++) {
                        wrappers.add(new CharacterWrapper(characters.get(i), false, i));
                        indexPool.add(i);
                    }
                    availableCharactersLiveData.setValue(wrappers);
                }
            } else {
                selected++;
                retry++;
                if (retry < 3) {
                    generateWord();
                }
            }
        }
    }

    public String getWord() {
        return word;
    }

    /**
     * Returns the live pool, not a copy, so changes made through it alter the slots that addLetter
     * hands out.
     */
    public List<Integer> getIndexPool() {
        return indexPool;
    }
}
