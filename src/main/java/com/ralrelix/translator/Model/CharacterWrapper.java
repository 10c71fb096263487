package com.ralrelix.translator.Model;

/** One letter tile of scrabble: its letter, whether it is placed, and the slot it was placed in. */
public class CharacterWrapper {
    private final Character character;
    private boolean used;
    private final int index;
    private Integer selectedIndex;

    public CharacterWrapper(Character character, boolean used, int index) {
        this.character = character;
        this.used = used;
        this.index = index;
    }

    public Character getCharacter() {
        return character;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public int getIndex() {
        return index;
    }

    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
