/*
 * Handles a tap on a row's star. It flips the item's favourite flag, retints the star and adds or
 * removes the item's id in the favourite list stored in preferences. It then asks
 * TemplatesActivity to refresh its fragments.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.TemplatesActivity;

import java.util.ArrayList;

public class TemplateFavouriteClickListener implements View.OnClickListener {

   /**
    * The holder's current item is read on every click, so this follows whatever template the
    * holder was last bound to.
    */
   public final TemplateAdapter.ViewHolder favouriteItem;

   public TemplateFavouriteClickListener(TemplateAdapter.ViewHolder favouriteItem){
      this.favouriteItem = favouriteItem;
   }

   @Override
   public void onClick(View v){
      // Toggles first; the icon color and the stored list both follow the new state.
      favouriteItem.item.setFavourite(!favouriteItem.item.isFavourite());
      // Same colours as TemplateAdapter's bind, so a rebound row keeps this tint.
      favouriteItem.favouriteIcon.setColorFilter(favouriteItem.adapter.context.getResources().getColor(favouriteItem.item.isFavourite() ? R.color.c_6 : R.color.colorDisable));
      // Read-modify-write of the whole list under one key; the result of the add or remove is
      // written back.
      ArrayList<String> prefs = PrefsHelper.getStringList(favouriteItem.adapter.context, "PREF_SETTING_LIST_FAVOURITE_TEMPLATE");
      if(favouriteItem.item.isFavourite()){
         // The stored list holds template ids, not titles or names.
         FavouriteHelper.add(prefs, favouriteItem.item.getId());
      }
      else{
         FavouriteHelper.remove(prefs, favouriteItem.item.getId());
      }
      PrefsHelper.putStringList(favouriteItem.adapter.context, "PREF_SETTING_LIST_FAVOURITE_TEMPLATE", prefs);
      // Fragments are refreshed only after the write, so they read the updated list.
      TemplatesActivity.refreshFragments();
   }
}
