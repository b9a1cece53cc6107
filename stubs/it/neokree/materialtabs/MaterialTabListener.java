// Stand-in for it.neokree.materialtabs.MaterialTabListener (library it.neokree:materialtabs): told
// when the user picks a tab of a MaterialTabHost, picks the shown one again, or leaves one.
package it.neokree.materialtabs;

public interface MaterialTabListener {
    void onTabSelected(MaterialTab tab);

    void onTabReselected(MaterialTab tab);

    void onTabUnselected(MaterialTab tab);
}
