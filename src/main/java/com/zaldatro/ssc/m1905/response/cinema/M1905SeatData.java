/*
 * Describes one seat in a seat layout. It holds the hall's row and column labels as strings,
 * integer row and column positions in the seat graph, area, group and type identifiers, and a
 * description. Values pass through the setters unchanged, and the two kinds of coordinates are
 * separate fields with no conversion between them.
 */
package com.zaldatro.ssc.m1905.response.cinema;

import com.zaldatro.ssc.m1905.response.M1905ResData;

/**
 * 座位信息
 */
public class M1905SeatData implements M1905ResData {
	/*
     * 编号
     */
	private String seat_no;
    /*
     * 影院座位排列的行号
     */
	private String seat_row;
    /*
     * 影院座位排列的列号
     */
	private String seat_col;
    /*
     * 座位图中的行号
     */
	private Integer graph_row;
    /*
     * 座位图中的列号
     */
	private Integer graph_col;
    /*
     * 座位区域编号
     */
	private String seat_piece_no;
    /*
     * 座位组编号
     */
	private String bind_id;
    /*
     * 座位类型编号
     */
	private String seat_type_id;
    /*
     * 座位描述
     */
	private String seat_type_desc;
	
	public String getSeat_no() {
		return seat_no;
	}
	public void setSeat_no(String seat_no) {
		this.seat_no = seat_no;
	}
	public String getSeat_row() {
		return seat_row;
	}
	public void setSeat_row(String seat_row) {
		this.seat_row = seat_row;
	}
	public String getSeat_col() {
		return seat_col;
	}
	public void setSeat_col(String seat_col) {
		this.seat_col = seat_col;
	}
	/**
	 * graph_row and graph_col are boxed Integers, so they can be null; check them before unboxing
	 * or using them as array indices.
	 */
	public Integer getGraph_row() {
		return graph_row;
	}
	public void setGraph_row(Integer graph_row) {
		this.graph_row = graph_row;
	}
	public Integer getGraph_col() {
		return graph_col;
	}
	public void setGraph_col(Integer graph_col) {
		this.graph_col = graph_col;
	}
	public String getSeat_piece_no() {
		return seat_piece_no;
	}
	public void setSeat_piece_no(String seat_piece_no) {
		this.seat_piece_no = seat_piece_no;
	}
	/**
	 * Only the raw group id is stored, so finding the other seats of a group means comparing this
	 * value across seat objects.
	 */
	public String getBind_id() {
		return bind_id;
	}
	public void setBind_id(String bind_id) {
		this.bind_id = bind_id;
	}
	public String getSeat_type_id() {
		return seat_type_id;
	}
	public void setSeat_type_id(String seat_type_id) {
		this.seat_type_id = seat_type_id;
	}
	public String getSeat_type_desc() {
		return seat_type_desc;
	}
	public void setSeat_type_desc(String seat_type_desc) {
		this.seat_type_desc = seat_type_desc;
	}
}
