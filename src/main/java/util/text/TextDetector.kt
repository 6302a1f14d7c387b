package util.text

import okio.Buffer
import java.io.EOFException

object TextDetector {

    /**
     * 检测缓冲区内容是否为纯文本。
     * 从缓冲区的起始位置开始读取最多 64 字节进行检测。
     * @param buffer 待检测的 okio Buffer 对象
     * @return true 如果内容是文本，否则 false
     */
    @JvmStatic
    fun isPlainText(buffer: Buffer): Boolean {
        return try {
            // 1. 创建一个快照，只包含前 64 字节，不影响原始 buffer
            val snapshotBuffer = Buffer()
            // Copies at most 64 bytes so reading code points never consumes the caller's buffer; a
            // 10-byte buffer copies all 10.
            buffer.copyTo(snapshotBuffer, 0, minOf(buffer.size, 64L))

            // 2. 从快照中读取 code points 进行判断
            for (i in 0 until 16) {
                if (snapshotBuffer.exhausted()) break
                val codepoint = snapshotBuffer.readUtf8CodePoint()

                if (Character.isISOControl(codepoint) && !Character.isWhitespace(codepoint)) {
                    return false // 包含不可见的控制字符，判定为二进制
                }
            }
            true // 通过了所有检查，判定为文本
        } catch (e: EOFException) {
            // 数据不足以读取完整字符，判定为非文本
            false
        }
    }
}
