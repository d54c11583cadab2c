package com.belbetix.mathcanvas.desktop

// Indonesian resource tables: strings, plurals and string arrays keyed by resource id.
object Resources_id {

    /**
     * The \$ escapes stop Kotlin from reading %1$s as a string template, so the formatter receives
     * plain positional specifiers. The argument positions must match the order callers pass values
     * in.
     */
    private fun fillStrings(m: HashMap<Int, String>) {
    m[103902] = "Hentikan"
    m[103903] = "Menyinkronkan dengan Google Drive"
    m[103904] =
        "Notifikasi nonaktif: sinkronisasi panjang tetap berjalan tanpa menampilkan " +
        "progresnya di luar aplikasi."
    m[103905] = "Aktifkan"
    m[103906] = "Tambah bagian"
    m[103907] =
        "Seret garis untuk memindahkannya · ketuk di dalam atau + untuk menambah "+
        "bagian · ketuk − untuk menghapus satu"
    m[103908] = "Hapus bagian terakhir"
    m[103909] = "Tampilkan pengantar lagi"
    m[103910] =
        "Buka salah satu dari folder %1\$s, unduh lebih banyak dengan %2\$s, atau bawa PDF, " +
        "rekaman kuliah, dan catatan Anda sendiri."
    m[103911] = "1. Buka buku"
    // Takes three string arguments. The second and third are printed as a path joined by an arrow.
    m[103912] =
        "%1\$s mengirim lembar Anda dan latihannya ke penyedia AI yang Anda pilih, lalu Euler " +
        "menilainya dari 0 sampai 3 dan membantu Anda maju tanpa membocorkan jawabannya. " +
        "Siapkan penyedia dan kuncinya di %2\$s → %3\$s."
    m[103913] = "3. Periksa"
    m[103914] =
        "Di dalam buku, ketuk latihan untuk mengerjakannya: latihan tampil di atas, " +
        "dipotong dari halaman, dengan lembar Anda di bawahnya. Tulis jawaban Anda di sana " +
        "dengan pena atau jari."
    m[103915] = "2. Kerjakan latihan"
    m[103916] = "Berikutnya"
    // Two integer arguments, the current step and then the total. With 2 and 3 this reads "Langkah
    // 2 dari 3".
    m[103917] = "Langkah %1\$d dari %2\$d"
    m[103918] = "Lewati"
    m[103919] = "Ayo mulai"
    m[103920] =
        "Buku pelajaran, tulisan tangan Anda, dan tutor yang sabar dalam satu aplikasi. " +
        "Tiga langkah menuju latihan pertama yang diperiksa."
    m[103921] = "Selamat datang di Professor Euler"
    m[103922] = "Otomatis"
    m[103923] = "Halaman ponsel di ponsel, halaman tablet di tablet"
    m[103924] =
        "Buku latihan kurikulum tersedia dengan halaman untuk tablet dan halaman sempit " +
        "untuk ponsel; latihannya sama. Buku latihan yang sudah Anda miliki mendapat " +
        "halaman lainnya di halaman kursusnya, dan pekerjaan Anda ikut pindah."
    m[103925] = "Halaman ponsel"
    m[103926] = "Halaman sempit dengan huruf besar yang pas di layar ponsel"
    m[103927] = "Halaman tablet"
    m[103928] = "Halaman ukuran Letter, seperti buku latihan dicetak"
    m[103929] = "Halaman buku latihan kurikulum"
    }

    val plurals: Map<Int, Map<String, String>> by lazy {
        // Initial capacity 132 with the default 0.75 load factor gives a resize threshold of 99,
        // so all 66 entries (200000 to 200065) go in without a rehash. The lazy delegate fills the
        // map once, on first read, and by default synchronizes that first fill across threads.
        HashMap<Int, Map<String, String>>(132).also { fillPlurals(it) }
    }

    /**
     * Each entry holds only the "other" quantity. Under CLDR plural rules Indonesian has no other
     * category, so every count, including 0 and 1, resolves to this form.
     */
    private fun fillPlurals(m: HashMap<Int, Map<String, String>>) {
    m[200000] = mapOf("other" to "%1\$d dokumen dipulihkan.")
    m[200001] = mapOf("other" to "%1\$d dokumen dipulihkan beserta pekerjaannya.")
    m[200002] = mapOf(
        "other" to "Cadangan disimpan: %1\$d dokumen dan semua pekerjaan Anda (%2\$s). " +
            "Simpan di tempat yang aman."
    )
    m[200003] = mapOf(
        "other" to "%1\$d dokumen yang sudah ada di koleksi Anda dibiarkan tanpa perubahan."
    )
    m[200004] = mapOf("other" to "Daftar isi: %d entri")
    m[200005] = mapOf("other" to "%d latihan dari buku, bernomor sesuai cetakan")
    m[200006] = mapOf("other" to "%d bookmark")
    m[200007] = mapOf("other" to "Konteks untuk %d latihan")
    m[200008] = mapOf("other" to "%d latihan")
    m[200009] = mapOf("other" to "%d pertanyaan")
    m[200010] = mapOf(
        "other" to
            "Kunci jawaban untuk %d latihan, hanya dipakai untuk pemeriksaan"
    )
    m[200011] = mapOf("other" to "%d dilewati: sudah dibingkai")
    // Mixing %d and %1$d across entries is harmless when there is one argument, because both
    // consume the first argument.
    m[200012] = mapOf("other" to "%1\$d sel")
    m[200013] = mapOf("other" to "%1\$d kol")
    m[200014] = mapOf("other" to "%1\$d Kolom")
    m[200015] = mapOf("other" to "%1\$d baris")
    m[200016] = mapOf("other" to "%1\$d Baris")
    m[200017] = mapOf("other" to "%d objek matematika")
    m[200018] = mapOf("other" to "%d goresan tulisan tangan")
    m[200019] = mapOf("other" to "%1\$d satuan")
    m[200020] = mapOf("other" to "%d bookmark")
    m[200021] = mapOf("other" to "%d latihan")
    m[200022] = mapOf("other" to "%d pertanyaan")
    m[200023] = mapOf("other" to "%1\$d dari %2\$d latihan diselesaikan")
    m[200024] = mapOf("other" to "Semua penyedia: %1\$d permintaan hari ini")
    m[200025] = mapOf(
        "other" to "Pemeriksaan tersimpan dari %d latihan tidak dapat dibaca."
    )
    m[200026] = mapOf("other" to "%d rekaman audio")
    m[200027] = mapOf("other" to "%d bundel")
    m[200028] = mapOf("other" to "%d catatan")
    m[200029] = mapOf("other" to "%d PDF")
    m[200030] = mapOf("other" to "%d rekaman")
    m[200031] = mapOf("other" to "%d folder")
    m[200032] = mapOf(
        "other" to "Sinkronisasi dimatikan untuk %1\$d dokumen."
    )
    m[200033] = mapOf(
        "other" to "Sinkronisasi dinyalakan untuk %1\$d dokumen."
    )
    m[200034] = mapOf("other" to "%d video")
    m[200035] = mapOf("other" to "%d file sudah ada di koleksi Anda dan dilewati.")
    m[200036] = mapOf("other" to "%d file tidak dapat diimpor:")
    m[200037] = mapOf(
        "other" to
            "%1\$d file berada lebih dalam dari %2\$d tingkat folder; file itu " +
            "dimasukkan ke folder terdalam yang masih memungkinkan."
    )
    m[200038] = mapOf("other" to "%d file diimpor")
    m[200039] = mapOf("other" to "%d file tidak diimpor karena Anda menghentikannya.")
    m[200040] = mapOf(
        "other" to "%d file menggantikan buku yang sudah ada di koleksi Anda."
    )
    m[200041] = mapOf(
        "other" to "%d dokumen yang sudah ada di koleksi Anda diperbarui di tempat."
    )
    m[200042] = mapOf("other" to "%d buku dikembalikan")
    m[200043] = mapOf("other" to "%1\$d halaman")
    m[200044] = mapOf("other" to "%d penanda waktu")
    m[200045] = mapOf("other" to "%d lagu ditambahkan.")
    m[200046] = mapOf("other" to "%d lagu sudah ada di Musik.")
    m[200047] = mapOf("other" to "%d lagu tidak dapat ditambahkan")
    m[200048] = mapOf("other" to "%d playlist")
    m[200049] = mapOf("other" to "%d lagu")
    m[200050] = mapOf("other" to "%d bagian")
    m[200051] = mapOf(
        "other" to "%1\$d halaman diekspor. PDF ada di tempat Anda menyimpannya."
    )
    m[200052] = mapOf(
        "other" to
            "Ini menghapus secara permanen %1\$d dokumen profil ini, semua yang Anda " +
            "tulis atau gambar di dalamnya, pemeriksaan dan percakapan yang tersimpan, " +
            "serta statistiknya dari perangkat ini."
    )
    m[200053] = mapOf("other" to "%1\$d dokumen")
    m[200054] = mapOf("other" to "%1\$d latihan diselesaikan")
    m[200055] = mapOf("other" to "%1\$d hasil")
    m[200056] = mapOf("other" to "Mencari… %1\$d ditemukan")
    m[200057] = mapOf("other" to "Tambahkan %d bagian")
    m[200058] = mapOf("other" to "Buat dengan %d bagian")
    m[200059] = mapOf("other" to "%d buku")
    m[200060] = mapOf("other" to "%1\$d pemeriksaan")
    m[200061] = mapOf("other" to "%d pemeriksaan tersimpan")
    m[200062] = mapOf("other" to "%d hari")
    m[200063] = mapOf("other" to "%d halaman PDF sumber")
    m[200064] = mapOf(
        "other" to
            "Pemeriksaan tersimpan dari %d latihan tidak dapat dibaca; latihan itu " +
            "dihitung belum diselesaikan."
    )
    m[200065] = mapOf(
        "other" to
            "%d latihan yang diselesaikan diperiksa sebelum pemeriksaan disimpan dengan " +
            "tanggalnya. Latihan itu dihitung dalam total, tetapi tidak pada hari mana pun."
    )
    }

    val arrays: Map<Int, Array<String?>> by lazy {
        // Elements are typed String?, although every value filled in below is non-null.
        HashMap<Int, Array<String?>>().also { fillArrays(it) }
    }

    private fun fillArrays(m: HashMap<Int, Array<String?>>) {
    // Arrays are read by index, so reordering these eight names changes which name each index
    // yields.
    m[300000] = arrayOf("Nila", "Hijau", "Kuning tua", "Merah muda", "Ungu", "Sian", "Merah", "Biru")
    }
}
