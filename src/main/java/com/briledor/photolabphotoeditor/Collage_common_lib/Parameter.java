/*
 * Carries one effect's id, given at construction and read back through getId.
 */
package com.briledor.photolabphotoeditor.Collage_common_lib;

/**
 * An effect's setting as the effect panel applies it; effects are told apart by their id.
 */
public class Parameter {
    public int id;

    public Parameter(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
