package com.zaldatro.ssc.dx.json.mc;

import com.zaldatro.ssc.model.MCDetail;

/**
 * Member card detail as the card service answers it, in MCDetail's fields.
 */
public class MCDetailResult extends MCDetail {

}
