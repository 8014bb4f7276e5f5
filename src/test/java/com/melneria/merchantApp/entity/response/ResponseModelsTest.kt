/*
 * Checks the response models the way Gson builds them from server JSON: status through isOk, field
 * mapping, and whether Parcel and Java serialization carry everything back. Reflection helpers
 * list each model's instance fields, so the checks cover every field without naming any. A bean
 * filled with its own field names exposes any field that is written or read out of order.
 */
package com.melneria.merchantApp.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Modifier

/** The models as the app's network layer fills them: from the server's JSON, with Gson. */
@RunWith(RobolectricTestRunner::class)
class ResponseModelsTest {
    private val gson = Gson()

    /**
     * Static fields such as CREATOR and synthetic fields are skipped, and making the rest
     * accessible lets private fields be read.
     */
    private fun fields(type: Class<*>) =
        type.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }.onEach { it.isAccessible = true }

    /** A bean whose every field holds its own name, so a value read into the wrong field shows. */
    private fun <T> named(type: Class<T>): T = gson.fromJson(gson.toJson(fields(type).associate { it.name to it.name }), type)

    /**
     * Writes the value, then reads it back with the model's own CREATOR, which must read the
     * fields in the order writeToParcel wrote them.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Without rewinding, createFromParcel would start reading at the end of the written data.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun isOkOnlyForReturnCode00() {
        for (type in listOf(MerDetailRepModel::class.java, MerchantDetailRepModel::class.java, MerTotalRepModel::class.java, QrCodePayRepModel::class.java)) {
            // isOk is looked up by reflection on each class so that one loop covers all four.
            // gson.toJson(null) gives the literal null, so the third case sends a JSON null
            // returnCode.
            val ok = { code: String? -> type.getMethod("isOk").invoke(gson.fromJson("""{"returnCode":${gson.toJson(code)}}""", type)) }
            assertEquals(type.simpleName, true, ok("00"))
            assertEquals(type.simpleName, false, ok("01"))
            assertEquals(type.simpleName, false, ok(null))
        }
        // The outer returnCode is "01", so the data entity's own isOk is tested apart from the
        // envelope: it judges the data object's code field.
        val entity = { json: String -> gson.fromJson("""{"returnCode":"01","data":$json}""", QrCodePayRepModel::class.java).data }
        assertTrue(entity("""{"code":"00"}""").isOk)
        assertFalse(entity("""{"code":"05"}""").isOk)
        assertFalse(entity("{}").isOk)
    }

    @Test
    fun parcelCarriesEnvelopeWithItsDataAndEveryDataBeanFieldInPlace() {
        // Holds the envelope and one data field, which both detail models read.
        val json = """{"returnCode":"00","returnMsg":"成功","data":{"merchantName":"A"}}"""
        val mer = roundTrip(gson.fromJson(json, MerDetailRepModel::class.java), MerDetailRepModel.CREATOR)
        assertEquals("00", mer.returnCode)
        assertEquals("成功", mer.returnMsg)
        assertEquals("A", mer.data.merchantName)
        val merchant = roundTrip(gson.fromJson(json, MerchantDetailRepModel::class.java), MerchantDetailRepModel.CREATOR)
        assertEquals("00", merchant.returnCode)
        assertEquals("成功", merchant.returnMsg)
        assertEquals("A", merchant.data.merchantName)

        // named gives every field its own name as its value. After the round trip each field must
        // still hold that name, so a swapped read or write order fails, and every field of these
        // beans has to be a String.
        val beans = listOf(
            roundTrip(named(MerDetailRepModel.DataBean::class.java), MerDetailRepModel.DataBean.CREATOR),
            roundTrip(named(MerchantDetailRepModel.DataBean::class.java), MerchantDetailRepModel.DataBean.CREATOR))
        for (bean in beans) {
            for (field in fields(bean.javaClass)) {
                assertEquals(field.name, field.get(bean))
            }
        }
    }

    @Test
    fun serializedDetailResponseKeepsItsData() {
        val json = """{"returnCode":"00","data":{"merchantName":"杂货铺","images":"a.jpg"}}"""
        for (model in listOf(gson.fromJson(json, MerDetailRepModel::class.java), gson.fromJson(json, MerchantDetailRepModel::class.java))) {
            // Java serialization needs the model and its data bean to be Serializable; comparing
            // Gson output checks every field rather than object identity.
            val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(model) }.toByteArray()
            val back = ObjectInputStream(ByteArrayInputStream(bytes)).readObject()
            assertEquals(gson.toJson(model), gson.toJson(back))
            // Guards against both sides serializing to the same empty JSON.
            assertTrue(gson.toJson(back).contains("杂货铺"))
        }
    }

    @Test
    fun readsTheServersFields() {
        val detail = gson.fromJson("""{"data":{"merchantName":"杂货铺","subStep":"4","settleFee":"0.38"}}""", MerDetailRepModel::class.java).data
        assertEquals("杂货铺", detail.merchantName)
        assertEquals("4", detail.subStep)
        assertEquals("0.38", detail.settleFee)
        // subStep reads "1" even though named filled every field with its own name, so this getter
        // does not simply return a field.
        assertEquals("1", named(MerchantDetailRepModel.DataBean::class.java).subStep)

        val totals = gson.fromJson("""{"data":{"total":12,"approvedMerchant":7}}""", MerTotalRepModel::class.java).data
        assertEquals(12, totals.total)
        assertEquals(7, totals.approvedMerchant)
        // rejectedMerchant is absent from the JSON, so the count reads as 0.
        assertEquals(0, totals.rejectedMerchant)

        val pay = gson.fromJson("""{"returnCode":"00","returnMsg":"ok","data":{"code":"00","amount":"12.50","merOrderNo":"M1","buyerId":"B"}}""", QrCodePayRepModel::class.java)
        assertEquals("ok", pay.returnMsg)
        assertEquals("12.50", pay.data.amount)
        assertEquals("M1", pay.data.merOrderNo)
        // Only the start, one middle field and the end of toString are checked, so the fields
        // between them may change without failing.
        assertTrue(pay.data.toString().startsWith("QRCodePayEntity{code='00'"))
        assertTrue(pay.data.toString().contains("merOrderNo='M1'"))
        assertTrue(pay.data.toString().endsWith("buyerId='B'}"))
    }
}
