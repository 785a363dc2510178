/*
 * Holds a member point system configuration as nested, mutable data classes. Every field has a
 * default, so an instance can be built with no arguments and filled in afterwards.
 */
package com.jalroza.centrailized.model.response

data class MemberPointSystemSetting(
    var unitType: Int = 0,
    var levelSettingType: Int = 0,
    var expiredSettingType: Int = 0,
    var memberPointExpiredSetting: MemberPointExpiredSetting = MemberPointExpiredSetting(),
    var memberLevelExpiredSetting: MemberLevelExpiredSetting = MemberLevelExpiredSetting()
) {
    data class MemberPointExpiredSetting(
        var memberPointExpiredDate: Int = 0,
        var memberPointExpiredPeriodType: String = ""
    )

    data class MemberLevelExpiredSetting(
        var memberLevelExpiredPeriod: Int = 0,
        var memberLevelExpiredPeriodType: String = ""
    )
}
