/*
 * Groups four TemplateItem lists with two flags; clearAll empties all four lists but leaves flagA
 * and flagB unchanged.
 */
package unnamed;

import java.util.ArrayList;

public class ItemLists {
    public ArrayList<TemplateItem> listA = new ArrayList<>();
    public ArrayList<TemplateItem> listB = new ArrayList<>();
    public ArrayList<TemplateItem> listC = new ArrayList<>();
    public ArrayList<TemplateItem> listD = new ArrayList<>();
    public boolean flagA, flagB;

    public void clearAll() {
        listC.clear();
        listD.clear();
        listA.clear();
        listB.clear();
    }
}
