/*
 * Makes MySavedProductWishListResponseItem another name for WishListItemResponse, with no separate
 * type.
 */
package com.jalroza.centrailized.model.response

typealias MySavedProductWishListResponseItem = WishListItemResponse
