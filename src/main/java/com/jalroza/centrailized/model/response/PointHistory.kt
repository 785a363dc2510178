/*
 * Holds one point-history record as a mutable data class. Every property has a default, so an
 * instance can be built with no arguments and filled in later.
 */
package com.jalroza.centrailized.model.response

/**
 * Equality, hashCode and copy cover all seventeen properties, since each is declared in the
 * primary constructor.
 */
data class PointHistory(

	var id : Int = 0,
	var userId : Int = 0,
	var url : String = "",
	var remark : String = "",
	var pointTypeName : String = "",
	var createdByName : String = "",
	var levelName : String = "",
	var timeAgo : String = "",
	var configMemberPointTypeId : Int = 0,
	var point : Int = 0,
	var createdDate : String = "",
	var productCount : Int = 0,
	var totalAmt : Int = 0,
	var voucherNo : String = "",
	var note :String = "",
	var orderId :String = "",
	var statusCode :Int = 0
)
