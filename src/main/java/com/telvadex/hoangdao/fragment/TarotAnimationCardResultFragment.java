/*
 * Shows the result of drawing one card into a spread slot. It picks a random card number and
 * orientation whose number is not already in the static card list held by
 * TarotAnimationAllCardResultFragment, records them in that list, and displays the matching image,
 * name and HTML text. newInstance packs the arguments, onCreate unpacks them into fields, and
 * onCreateView does the draw, the display and the button wiring in one pass. The card list is
 * shared state: this fragment writes the slot at quesPos-1, the two subject buttons clear it, and
 * the back button returns to the spread screen with the list left as updated.
 */
package com.telvadex.hoangdao.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvadex.hoangdao.MainActivity;
import com.telvadex.hoangdao.R;
import com.telvadex.hoangdao.ulti.GoogleAnalytic;
import com.telvadex.hoangdao.ulti.MySharePreferences;
import com.telvadex.hoangdao.ulti.ShareHelper;

import java.util.Random;

public class TarotAnimationCardResultFragment extends Fragment{
	  /**
	   * Category string from the "Type" argument. It is compared with "Tinh_duyen" to pick one of
	   * two number-to-image mappings, and it is passed on to the preference lookups and to the
	   * back navigation. onCreateView declares a local int with the same name, so it must write
	   * this.type to reach this field.
	   */
	  private String type;
	    
	    ImageView share_button,back_button,cardImage;
	    /**
	     * Each switch case in onCreateView sets flag to 0 and copies the drawn orientation (0 or
	     * 1) into reversed.
	     */
	    int reversed,flag;
	    Button tinh_duyen_button,su_nghiep_button;
	    TextView title,card_name;
	    private WebView card_content;
	    /**
	     * _title comes from the "Title" argument and is only handed back through onBack. _content
	     * holds the HTML text of the drawn card; the WebView loads it and the share button reuses
	     * it.
	     */
	    private String _title,_content;
	    /**
	     * total and subject are only stored so that onBack can rebuild the spread screen. quesPos
	     * is 1-based: slot 1 is index 0 of the shared card list.
	     */
	    private int  total,subject,quesPos;
	/**
	 * The bundle keys written here must match the keys read in onCreate. A mismatch would leave
	 * the field null or 0 without any error.
	 */
	public static TarotAnimationCardResultFragment newInstance(int total,String type,int subject,int quesPos,String title) {
	    TarotAnimationCardResultFragment fragment = new TarotAnimationCardResultFragment();
	    Bundle bundle = new Bundle();
	    bundle.putString("Type", type);
	    bundle.putInt("Total", total);
	    bundle.putInt("Subject", subject);
	    bundle.putInt("QuesPos", quesPos);
	    bundle.putString("Title", title);
	    fragment.setArguments(bundle);
	    return fragment;
	}
	/**
	 * Left empty because all input arrives through the argument bundle. The framework can then
	 * recreate the fragment with this constructor and still restore its state.
	 */
	public TarotAnimationCardResultFragment() {
	       
	    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments every field stays null or 0. onCreateView then calls equals on a null
		// type and throws, so instances should always come from newInstance.
		if (getArguments() != null) {
	           type = getArguments().getString("Type");
	           total = getArguments().getInt("Total");
	           subject = getArguments().getInt("Subject");
	           quesPos = getArguments().getInt("QuesPos");
	           _title = getArguments().getString("Title");
	       }
	 
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		 // attachToRoot is false because the framework attaches the returned view to the container
		 // itself.
		 View rootView = inflater.inflate(
		            R.layout.fragment_tarot_card_result, container, false);
		 setHasOptionsMenu(false);
		 cardImage=(ImageView) rootView.findViewById(R.id.tarot_card_result_card_image);
		 // This int type shadows the String field type. Below, plain type is the drawn
		 // orientation, while this.type is the category.
		 int number,type,duplicate;
		 // draw a card that is not already in the spread
		 do{
			 // A new Random is built for each draw. nextInt(22) gives 0..21, which covers exactly
			 // the 22 cases of each switch, and nextInt(2) gives 0 or 1 for the orientation.
			 number=new Random().nextInt(22);
			 type=new Random().nextInt(2);
			 duplicate=0;
			 // Every entry of the shared list is scanned, so a number already stored in any slot,
			 // including the slot about to be overwritten, forces a redraw. The loop ends only
			 // once a number not in the list comes up, so the list must leave at least one of the
			 // 22 numbers free.
			 for(int i=0;i<TarotAnimationAllCardResultFragment.cardLists.size();i++)
			 {
				if(TarotAnimationAllCardResultFragment.cardLists.get(i).getNumber()==number)
				{
					duplicate=1;
				}
			 }
		 }while(duplicate !=0);
		 // Both branches store the same number and orientation but map the number to different
		 // drawables. For example, number 3 shows card_6_the_lovers under "Tinh_duyen" and
		 // card_15_the_devil otherwise.
		 if(this.type.equals("Tinh_duyen"))
		 {
			  // Every case runs the same steps: set flag and reversed, store the number in slot
			  // quesPos-1, then pick the plain drawable for orientation 0 or the _copy drawable
			  // for orientation 1 and store that orientation.
			  switch(number){
				case 0:
					flag=0;
					reversed =type;
					// Writes into an existing list entry, so the list must already hold at least
					// quesPos entries; with quesPos 0 or beyond the size, get throws.
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					// Worked case: number 0 with type 1 shows card_2_the_high_priestess_copy and
					// stores type 1 in the slot. The same draw with type 0 shows the plain image
					// and stores 0.
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_2_the_high_priestess);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
						
					}
					else {
						cardImage.setImageResource(R.drawable.card_2_the_high_priestess_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
						
					}
					
					break;
				case 1:
					
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_21_the_world);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_21_the_world_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 2:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {cardImage.setImageResource(R.drawable.card_11_justice);
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {cardImage.setImageResource(R.drawable.card_11_justice_copy);
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 3:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_6_the_lovers);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_6_the_lovers_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 4:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_20_judgement);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_20_judgement_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 5:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_13_death);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_13_death_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 6:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_9_the_hermit);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_9_the_hermit_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 7:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_0_the_fool);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_0_the_fool_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 8:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_17_the_star);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_17_the_star_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 9:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_10_wheel_of_fortune);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_10_wheel_of_fortune_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 10:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_18_the_moon);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_18_the_moon_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 11:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_14_temperance);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_14_temperance_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 12:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_1_the_magician);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_1_the_magician_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 13:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_19_the_sun);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_19_the_sun_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 14:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_4_the_emperor);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_4_the_emperor_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 15:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_3_the_empress);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_3_the_empress_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 16:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_15_the_devil);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_15_the_devil_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 17:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_5_the_hierophant);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_5_the_hierophant_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 18:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_7_the_chariot);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_7_the_chariot_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 19:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_8_strength);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_8_strength_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 20:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_16_the_tower);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_16_the_tower_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
				case 21:
					flag=0;
					reversed =type;
					TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
					if(reversed==0) {
						cardImage.setImageResource(R.drawable.card_12_the_hanged_man);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(0);
					}
					else {
						cardImage.setImageResource(R.drawable.card_12_the_hanged_man_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(1);
					}
					
					break;
			}
		 }
		 else{
			
			
				  // Mapping used for every category other than "Tinh_duyen", a null category
				  // excepted. Number 0 shows card_19_the_sun here, for example, while the other
				  // branch shows card_2_the_high_priestess for the same number.
				  switch(number){
					
					case 0:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_19_the_sun);
						else cardImage.setImageResource(R.drawable.card_19_the_sun_copy);
						// setType(type) stores the drawn 0 or 1 directly, which gives the same
						// result as the explicit setType(0) and setType(1) calls in the other
						// branch.
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 1:
						
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_7_the_chariot);
						else cardImage.setImageResource(R.drawable.card_7_the_chariot_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 2:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_20_judgement);
						else cardImage.setImageResource(R.drawable.card_20_judgement_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 3:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_15_the_devil);
						else cardImage.setImageResource(R.drawable.card_15_the_devil_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 4:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_5_the_hierophant);
						else cardImage.setImageResource(R.drawable.card_5_the_hierophant_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 5:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_21_the_world);
						else cardImage.setImageResource(R.drawable.card_21_the_world_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 6:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_11_justice);
						else cardImage.setImageResource(R.drawable.card_11_justice_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 7:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_4_the_emperor);
						else cardImage.setImageResource(R.drawable.card_4_the_emperor_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 8:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_2_the_high_priestess);
						else cardImage.setImageResource(R.drawable.card_2_the_high_priestess_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 9:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_8_strength);
						else cardImage.setImageResource(R.drawable.card_8_strength_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 10:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_1_the_magician);
						else cardImage.setImageResource(R.drawable.card_1_the_magician_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 11:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_17_the_star);
						else cardImage.setImageResource(R.drawable.card_17_the_star_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 12:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_9_the_hermit);
						else cardImage.setImageResource(R.drawable.card_9_the_hermit_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 13:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_3_the_empress);
						else cardImage.setImageResource(R.drawable.card_3_the_empress_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 14:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_6_the_lovers);
						else cardImage.setImageResource(R.drawable.card_6_the_lovers_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 15:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_10_wheel_of_fortune);
						else cardImage.setImageResource(R.drawable.card_10_wheel_of_fortune_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 16:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_14_temperance);
						else cardImage.setImageResource(R.drawable.card_14_temperance_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 17:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_16_the_tower);
						else cardImage.setImageResource(R.drawable.card_16_the_tower_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 18:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_0_the_fool);
						else cardImage.setImageResource(R.drawable.card_0_the_fool_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 19:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_13_death);
						else cardImage.setImageResource(R.drawable.card_13_death_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 20:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_12_the_hanged_man);
						else cardImage.setImageResource(R.drawable.card_12_the_hanged_man_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					case 21:
						flag=0;
						reversed =type;
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setNumber(number);
						if(reversed==0) cardImage.setImageResource(R.drawable.card_18_the_moon);
						else cardImage.setImageResource(R.drawable.card_18_the_moon_copy);
						TarotAnimationAllCardResultFragment.cardLists.get(quesPos-1).setType(type);
						break;
					
				}
			}
		 
		 // The views are looked up after the draw. Only cardImage is needed by the switch, so it
		 // alone is looked up before the draw.
		 back_button=(ImageView) rootView.findViewById(R.id.tarot_card_result_menu_back);
		 share_button=(ImageView) rootView.findViewById(R.id.tarot_card_result_menu_share);
		 tinh_duyen_button=(Button) rootView.findViewById(R.id.tarot_card_result_button_1);
		 su_nghiep_button=(Button) rootView.findViewById(R.id.tarot_card_result_button_2);
		 // Both button labels are set here in code rather than taken from the layout.
		 tinh_duyen_button.setText("占卜爱情");
		 su_nghiep_button.setText("占卜事业");
		 // The back arrow and onBack lead to the same navigation and analytics event.
		 back_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBack();
			}
		});
		 share_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// title and card_name are only assigned further down in onCreateView. A click can
				// only arrive after this method has returned, so both are set by the time this
				// runs.
				String contentTitle= "\n\n"+ title.getText().toString() + "\n" +card_name.getText().toString();
				// Html.fromHtml turns the stored HTML into styled text, and the string
				// concatenation then keeps only its plain characters, so the shared text carries
				// no markup.
				String content = "\n" +  Html.fromHtml(_content) ;
				// The store page address and the two text parts are handed to ShareHelper, which
				// builds and starts the share itself.
				ShareHelper shareHelper = new ShareHelper(getActivity(), "https://play.google.com/store/apps/details?id=com.telvadex.hoangdao",contentTitle, content);
				shareHelper.share();
				// Logged after share() is called, so the event is recorded whether or not the user
				// completes the share.
				GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Thông tin chi tiết bài Tarot Screen", "Press Button", "Share button");
			}
		});
		 // Starts a new reading for subject 1 through the full-screen ad path and then empties the
		 // shared card list. The next spread thus starts with no numbers taken and cannot be
		 // blocked by this spread's cards.
		 tinh_duyen_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				((MainActivity) getActivity())
				.showAdMobFull(TarotFragment.newInstance(1), 2);
				// The clear runs after showAdMobFull is called. Any code that reads the list
				// during that call still sees the old cards.
				TarotAnimationAllCardResultFragment.cardLists.clear();
				GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Thông tin chi tiết bài Tarot Screen", "Press Button", "Tình duyên button");
			}
		});
		 // Same as the other subject button, but it opens TarotFragment for subject 2 and logs a
		 // different label.
		 su_nghiep_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				((MainActivity) getActivity())
				.showAdMobFull(TarotFragment.newInstance(2), 2);
				TarotAnimationAllCardResultFragment.cardLists.clear();
				GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Thông tin chi tiết bài Tarot Screen", "Press Button", "Sự nghiệp button");
			}
		});
		 // The title text set here is also what the share button puts into the shared title line.
		 title=(TextView) rootView.findViewById(R.id.tarot_card_result_menu_text);
		 title.setText("塔罗牌占卜");
		 card_name=(TextView) rootView.findViewById(R.id.tarot_card_result_card_name);
	     card_content=(WebView) rootView.findViewById(R.id.tarot_card_result_webview);
		 // The name and content are looked up by the drawn number, its orientation and the
		 // category, not by the drawable chosen in the switch. The same triple stored in the card
		 // list is therefore enough to find this text again.
		 String name=MySharePreferences.getTarotName(getActivity(), number, type, this.type);
		 // Stored in a field rather than a local variable because the share listener reads it
		 // later.
		 _content=MySharePreferences.getTarotContent(getActivity(), number, type, this.type);
		 card_name.setText(name);
		 
		 // SCROLLBARS_INSIDE_OVERLAY draws the scrollbar over the content, so it takes no width
		 // from the text.
		 card_content.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		 // With a null base URL, relative links in the content have no base to resolve against.
		 // The content is wrapped in a space on each side and loaded as UTF-8 HTML.
		 card_content.loadDataWithBaseURL(null, String.format(" %s ", _content), "text/html", "UTF-8", null);
		 
		return rootView;
	}

	/**
	 * Rebuilds the spread screen from the saved total, category, subject and title. quesPos is not
	 * passed back, and the shared list is not cleared, so the card just stored in slot quesPos-1
	 * is still there when that screen reads the list.
	 */
	public void onBack() {
		((MainActivity) getActivity()).showAdMobFull(TarotAnimationAllCardResultFragment.newInstance(total,type,subject,_title),2);
		// Logged on every back navigation, whether it starts from the back arrow or from a direct
		// call to onBack.
		GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Thông tin chi tiết bài Tarot Screen", "Press Button", "Back button");
	}
		
	/**
	 * Runs each time the fragment becomes visible again, so returning to this screen logs the
	 * screen name again.
	 */
	@Override
	public void onResume() {
		super.onResume();
		GoogleAnalytic.sendScreenName(MainActivity.mTracker, "Thông tin chi tiết bài Tarot Screen");
	}
}
