package com.zaldatro.ssc.dx.json.mc;

import com.zaldatro.ssc.model.MCardLevelItem;

/**
 * One member card level. The two purchase limits are boxed and may be null.
 */
public class MCLevelItem extends MCardLevelItem {

}
