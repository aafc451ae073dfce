package com.zaldatro.ssc.dx.json.goods;

import com.zaldatro.ssc.model.GoodsItem;

/**
 * One item inside a goods package.
 */
public class DXGoodsItem extends GoodsItem {

}
