/*
 * Holds fixed string codes and two lookup tables that turn a numeric code into a display name. One
 * table is keyed by four-digit codes and the other by the short codes that the _tc_ss_ constants
 * use. A static initializer fills both tables once, when the class loads, and get_ss_name and
 * get_tc_name only read them.
 */
package com.privelio.core.ssc;

import java.util.LinkedHashMap;
import java.util.Map;

public class TcSsConstants
{
	/**
	 * These values are keys of _ss_map_, except "81" and "91", which have no entry there, so
	 * get_ss_name returns null for them.
	 */
	public static final String _tc_ss_dx_ = "10";
	public static final String _tc_ss_cmts_ = "20";
	public static final String _tc_ss_cmts_self_ = "21";
	public static final String _tc_ss_cmts_normal_ = "22";
	public static final String _tc_ss_m1905_ = "70";
	public static final String _tc_ss_pdr = "11";
	public static final String _tc_ss_oristar = "80";
	public static final String _tc_ss_oristar_cloud = "81";
	public static final String _tc_ss_yueke = "90";
	public static final String _tc_ss_yuekeyun = "91";
	public static final String _tc_ss_blessed = "100";
	public static final String _tc_ss_erdos_1436_ = "90001";

	/**
	 * The fields are public, static and not final, so any caller can replace or change these
	 * tables, and the lookups will see the change.
	 */
	public static Map<String, String> _tc_map_;
	public static Map<String, String> _ss_map_;

	/**
	 * The rule type codes and the cht codes share the values "10", "20" and "30", so a bare value
	 * only has meaning together with the set it came from.
	 */
	public static final String _tc_pp_rule_type_by_remote_sync_ = "00";
	public static final String _tc_pp_rule_type_by_counter_ = "10";
	public static final String _tc_pp_rule_type_by_floor_ = "20";
	public static final String _tc_pp_rule_type_by_net_ = "30";
	public static final String _tc_pp_rule_cht_by_abs_ = "10";
	public static final String _tc_pp_rule_cht_by_perc_ = "20";
	public static final String _tc_pp_rule_cht_by_fixed_ =  "30";

	/**
	 * Unlike the string codes above, these are Integer values, so comparing them with a String
	 * never matches.
	 */
	public static final Integer _tc_pt_rule_sale_ = 1;
	public static final Integer _tc_pt_rule_floor_ = 2;

	/**
	 * LinkedHashMap keeps insertion order, so iterating either table yields codes in the order
	 * they are put below, for example "1000" first in _tc_map_.
	 */
	static
	{
		_tc_map_ = new LinkedHashMap<String, String>();
		_ss_map_ = new LinkedHashMap<String, String>();
		_tc_map_.put("1000", "浙江横店电影院线");
		_tc_map_.put("1001", "广东大地电影院线");
		_tc_map_.put("1002", "华夏联合电影院线");
		_tc_map_.put("1003", "江苏幸福蓝海电影院线");
		_tc_map_.put("1004", "上海联合电影院线");
		_tc_map_.put("1005", "深影橙天电影院线");
		_tc_map_.put("1006", "深圳中影南方新干线电影院线");
		_tc_map_.put("1007", "时代华夏今典电影院线");
		_tc_map_.put("1008", "中影星美电影院线");
		_tc_map_.put("1009", "万达电影院线");
		_tc_map_.put("1010", "广州金逸珠江电影院线");
		_tc_map_.put("1011", "浙江时代电影院线");
		_tc_map_.put("1012", "北京新影联电影院线");
		_tc_map_.put("1013", "中影数字院线");
		_tc_map_.put("1014", "四川太平洋电影院线");
		_tc_map_.put("1015", "河南奥斯卡电影院线");
		_tc_map_.put("1016", "辽宁北方电影院线");
		_tc_map_.put("1017", "重庆保利万和电影院线");
		_tc_map_.put("1018", "湖北银兴电影院线");
		_tc_map_.put("1019", "武汉天河电影院线");
		_tc_map_.put("1020", "世纪环球电影院线");
		_tc_map_.put("1021", "浙江星光电影院线");
		_tc_map_.put("1022", "江苏东方电影院线");
		_tc_map_.put("1023", "浙江温州雁荡电影院线");
		_tc_map_.put("1024", "上海大光明电影院线");
		_tc_map_.put("1025", "山东奥卡新世纪电影院线");
		_tc_map_.put("1026", "北京翼达九州电影院线");
		_tc_map_.put("1027", "湖南潇湘电影院线");
		_tc_map_.put("1028", "北京九州中原电影院线");
		_tc_map_.put("1029", "长城沃美电影院线");
		_tc_map_.put("1030", "福建中兴电影院线");
		_tc_map_.put("1031", "河北中联电影院线");
		_tc_map_.put("1032", "山东鲁信电影院线");
		_tc_map_.put("1033", "北京红鲤鱼电影院线");
		_tc_map_.put("1034", "华夏新华大地电影院线");
		_tc_map_.put("1035", "四川峨眉电影院线");
		_tc_map_.put("1036", "江西星河电影院线");
		_tc_map_.put("1037", "新疆公司电影院线");
		_tc_map_.put("1038", "湖南楚湘电影院线");
		_tc_map_.put("1039", "吉林长影电影院线");
		_tc_map_.put("1040", "内蒙古民族院线");
		_tc_map_.put("1041", "西安长安电影院线");
		_tc_map_.put("1042", "天津银光电影院线");
		_tc_map_.put("1043", "上海弘歌数字电影院线");
		_tc_map_.put("1044", "中广国际数字电影院线");
		_tc_map_.put("1045", "中影南方新干线");
		_tc_map_.put("1046", "吉影电影院线");
		_tc_map_.put("1047", "恒大院线");
		_tc_map_.put("2001", "嗨票虚拟院线");
		_tc_map_.put("9000", "第三方会员系统");

		// Several keys here, such as "30", "40", "50" and "60", have no matching named constant
		// above.
		_ss_map_.put("10", "鼎新");
		_ss_map_.put("20", "满天星");
		_ss_map_.put("21", "满天星定制");
		_ss_map_.put("22", "满天星正式");
		_ss_map_.put("30", "火凤凰");
		_ss_map_.put("40", "火烈鸟");
		_ss_map_.put("50", "中鑫汇科");
		_ss_map_.put("60", "VISTA");
		_ss_map_.put("70", "M1905");
		_ss_map_.put("11", "嗨票售票系统");
		_ss_map_.put("80", "晨星售票系统");
		_ss_map_.put("90", "凤凰佳影");
		_ss_map_.put("100", "幸福蓝海");
		_ss_map_.put("90001", "鄂尔多斯1436会员系统");
	}

	/**
	 * Returns null when ssflag is null or absent. For example, get_ss_name("20") returns the "20"
	 * entry, but get_ss_name("81") returns null.
	 */
	public static String get_ss_name(String ssflag)
	{
		return _ss_map_.get(ssflag);
	}

	/**
	 * Returns null for a code that was never put, for example "1048", because the table goes from
	 * "1047" straight to "2001".
	 */
	public static String get_tc_name(String tcno)
	{
		return _tc_map_.get(tcno);
	}
}
